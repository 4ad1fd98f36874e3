/*
 * Holds the optional background colors and dark-content flag for a feed header theme, and is
 * serialized with Gson through the named type adapter. Instances are immutable, so changes go
 * through Builder. A Builder starts empty from builder(), copies an instance through toBuilder(),
 * or is seeded from stub() through builderWithDefaults().
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters let Java callers read each field as headerBackgroundColor() instead of
 * getHeaderBackgroundColor().
 */
@GsonSerializable(FeedHeaderCustomTheme_GsonTypeAdapter::class)
data class FeedHeaderCustomTheme constructor(
        @get:JvmName("headerBackgroundColor") val headerBackgroundColor: FeedHeaderBackground? = null,
        @get:JvmName("headerContentStyleDark") val headerContentStyleDark: Boolean? = null,
        @get:JvmName("iconBackgroundColor") val iconBackgroundColor: FeedHeaderBackground? = null
) {
    /**
     * Copies all three current values into a new Builder, so later edits to the builder leave this
     * instance unchanged.
     */
    fun toBuilder(): Builder = Builder(headerBackgroundColor, headerContentStyleDark, iconBackgroundColor)

    open class Builder(
            private var headerBackgroundColor: FeedHeaderBackground? = null,
            private var headerContentStyleDark: Boolean? = null,
            private var iconBackgroundColor: FeedHeaderBackground? = null
    ) {
        // Each setter mutates the builder and returns it through apply, so calls chain, and
        // passing null clears that field.
        open fun headerBackgroundColor(headerBackgroundColor: FeedHeaderBackground?): Builder = apply {
            this.headerBackgroundColor = headerBackgroundColor
        }

        open fun headerContentStyleDark(headerContentStyleDark: Boolean?): Builder = apply {
            this.headerContentStyleDark = headerContentStyleDark
        }

        open fun iconBackgroundColor(iconBackgroundColor: FeedHeaderBackground?): Builder = apply {
            this.iconBackgroundColor = iconBackgroundColor
        }

        // Creates a new theme from the values last set, and any field never set stays null.
        open fun build(): FeedHeaderCustomTheme = FeedHeaderCustomTheme(
                headerBackgroundColor = headerBackgroundColor,
                headerContentStyleDark = headerContentStyleDark,
                iconBackgroundColor = iconBackgroundColor
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub() values instead of all nulls, so tests can override only the fields
         * they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil helper, and both backgrounds wrap
         * FeedHeaderBackground.stub().
         */
        @JvmStatic
        fun stub(): FeedHeaderCustomTheme = FeedHeaderCustomTheme(
                headerBackgroundColor = RandomUtil.nullableOf { FeedHeaderBackground.stub() },
                headerContentStyleDark = RandomUtil.nullableRandomBoolean(),
                iconBackgroundColor = RandomUtil.nullableOf { FeedHeaderBackground.stub() }
        )
    }
}
