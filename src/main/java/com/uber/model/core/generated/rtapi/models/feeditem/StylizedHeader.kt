/*
 * Models a stylized header as an immutable value whose eight properties are all optional and
 * default to null, serialized through the adapter named in the annotation. Builder holds the same
 * fields in mutable form and build() turns them into a new instance, while toBuilder() goes the
 * other way. A copy with a few changes is therefore made by calling toBuilder(), then some
 * setters, then build(). The companion object offers an empty builder, a builder seeded from
 * stub(), and stub() itself, which fills each field through RandomUtil helpers.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item.HeaderMenuItem
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, its equals, hashCode and copy cover all eight properties; the JvmName on each
 * getter lets Java callers write type() or config() instead of getType() or getConfig().
 */
@GsonSerializable(StylizedHeader_GsonTypeAdapter::class)
data class StylizedHeader(
    @get:JvmName("type") val type: StylizedHeaderType? = null,
    @get:JvmName("backgroundImage") val backgroundImage: FeedHeaderImage? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("gradientOverlay") val gradientOverlay: Gradient? = null,
    @get:JvmName("stylizedBackgroundColor") val stylizedBackgroundColor: StylizedBackgroundColor? = null,
    @get:JvmName("buttonItem") val buttonItem: StylizedHeaderButtonItem? = null,
    @get:JvmName("config") val config: AddressBarConfig? = null,
    @get:JvmName("headerMenuItems") val headerMenuItems: ImmutableList<HeaderMenuItem>? = null
) {

    /**
     * Each private var mirrors one property and defaults to null, so Builder() with no arguments
     * yields a header with every field null; headerMenuItems is held as a plain List until
     * build().
     */
    class Builder(
        private var type: StylizedHeaderType? = null,
        private var backgroundImage: FeedHeaderImage? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var gradientOverlay: Gradient? = null,
        private var stylizedBackgroundColor: StylizedBackgroundColor? = null,
        private var buttonItem: StylizedHeaderButtonItem? = null,
        private var config: AddressBarConfig? = null,
        private var headerMenuItems: List<HeaderMenuItem>? = null
    ) {
        /**
         * Every setter assigns through apply and returns this same Builder, so calls chain, and
         * passing null clears a field set earlier.
         */
        fun type(type: StylizedHeaderType?): Builder = apply { this.type = type }
        fun backgroundImage(backgroundImage: FeedHeaderImage?): Builder = apply { this.backgroundImage = backgroundImage }
        fun backgroundColor(backgroundColor: SemanticBackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }
        fun gradientOverlay(gradientOverlay: Gradient?): Builder = apply { this.gradientOverlay = gradientOverlay }
        fun stylizedBackgroundColor(stylizedBackgroundColor: StylizedBackgroundColor?): Builder =
            apply { this.stylizedBackgroundColor = stylizedBackgroundColor }
        fun buttonItem(buttonItem: StylizedHeaderButtonItem?): Builder = apply { this.buttonItem = buttonItem }
        fun config(config: AddressBarConfig?): Builder = apply { this.config = config }
        fun headerMenuItems(headerMenuItems: List<HeaderMenuItem>?): Builder = apply { this.headerMenuItems = headerMenuItems }
        /**
         * Only a non-null list goes through ImmutableList.copyOf. A null list stays null and is never turned into
         * an empty one, so "no menu items" and "empty menu items" stay distinct.
         */
        fun build(): StylizedHeader = StylizedHeader(
            type = type,
            backgroundImage = backgroundImage,
            backgroundColor = backgroundColor,
            gradientOverlay = gradientOverlay,
            stylizedBackgroundColor = stylizedBackgroundColor,
            buttonItem = buttonItem,
            config = config,
            headerMenuItems = headerMenuItems?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The stored headerMenuItems value is handed back as the Builder's List, so a round trip
     * through toBuilder().build() passes it through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        type = type,
        backgroundImage = backgroundImage,
        backgroundColor = backgroundColor,
        gradientOverlay = gradientOverlay,
        stylizedBackgroundColor = stylizedBackgroundColor,
        buttonItem = buttonItem,
        config = config,
        headerMenuItems = headerMenuItems,
    )

    companion object {
        // JvmStatic on these functions lets Java call StylizedHeader.builder() without going
        // through Companion.
        @JvmStatic
        fun builder() = Builder()

        // Unlike builder(), this starts from whatever stub() produced, so fields left unset keep
        // those values rather than null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): StylizedHeader {
            // type and backgroundColor are produced by passing a Class object, and the other
            // fields by passing the nested types' stub functions, each through a RandomUtil
            // helper.
            val type = RandomUtil.nullableRandomMemberOf(StylizedHeaderType::class.java)
            val backgroundImage = RandomUtil.nullableOf(FeedHeaderImage.Companion::stub)
            val backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java)
            val gradientOverlay = RandomUtil.nullableOf(Gradient.Companion::stub)
            val stylizedBackgroundColor = RandomUtil.nullableOf(StylizedBackgroundColor.Companion::stub)
            val buttonItem = RandomUtil.nullableOf(StylizedHeaderButtonItem.Companion::stub)
            val config = RandomUtil.nullableOf(AddressBarConfig.Companion::stub)
            val headerMenuItems = RandomUtil.nullableRandomListOf(HeaderMenuItem.Companion::stub)
            // The list from RandomUtil is copied into an ImmutableList, matching what build()
            // stores; a null result stays null.
            return StylizedHeader(
                type = type,
                backgroundImage = backgroundImage,
                backgroundColor = backgroundColor,
                gradientOverlay = gradientOverlay,
                stylizedBackgroundColor = stylizedBackgroundColor,
                buttonItem = buttonItem,
                config = config,
                headerMenuItems = headerMenuItems?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
