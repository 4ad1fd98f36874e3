/*
 * Holds an optional icon and optional rich text for a product card badge, with value equality,
 * destructuring and a chainable Builder. Fields are read-only vals, so changes go through copy or
 * toBuilder, which seed a Builder with the current values for build to turn into a new instance.
 * The companion adds an empty builder, a builder seeded from a random stub, and the stub itself.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCardBadge_GsonTypeAdapter::class)
open class ProductCardBadge(
        @get:JvmName("styledIcon") open val styledIcon: StyledIcon? = null,
        @get:JvmName("richText") open val richText: RichText? = null
) {
    open fun toBuilder() = Builder(
            styledIcon = styledIcon,
            richText = richText
    )

    /**
     * Together with component2, this lets a caller write val (icon, text) = badge.
     */
    operator fun component1(): StyledIcon? = styledIcon

    operator fun component2(): RichText? = richText

    fun copy(
            styledIcon: StyledIcon? = this.styledIcon,
            richText: RichText? = this.richText
    ): ProductCardBadge = ProductCardBadge(styledIcon, richText)

    /**
     * Both fields are compared with ==, so two badges with both fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCardBadge) return false
        if (styledIcon != other.styledIcon) return false
        if (richText != other.richText) return false
        return true
    }

    /**
     * A null field counts as 0, so a badge with both fields null hashes to 0*31+0 = 0, which
     * matches equals treating such badges as equal.
     */
    override fun hashCode(): Int =
            (styledIcon?.hashCode() ?: 0) * 31 + (richText?.hashCode() ?: 0)

    override fun toString(): String =
            "ProductCardBadge(styledIcon=" + styledIcon + ", richText=" + richText + ")"

    /**
     * Every setter returns this builder so calls can chain, and no field is required, so build
     * never fails.
     */
    open class Builder(
        private var styledIcon: StyledIcon? = null,
        private var richText: RichText? = null
    ) {
        open fun styledIcon(styledIcon: StyledIcon?): Builder = apply { this.styledIcon = styledIcon }
        open fun richText(richText: RichText?): Builder = apply { this.richText = richText }
        open fun build() = ProductCardBadge(
                styledIcon = styledIcon,
                richText = richText
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from a random stub, so a field may already hold a value or may be
         * null before any setter is called.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil.nullableOf is given each field type's stub factory.
         */
        @JvmStatic
        fun stub() = ProductCardBadge(
                styledIcon = RandomUtil.nullableOf(StyledIcon.Companion::stub),
                richText = RandomUtil.nullableOf(RichText.Companion::stub)
        )
    }
}
