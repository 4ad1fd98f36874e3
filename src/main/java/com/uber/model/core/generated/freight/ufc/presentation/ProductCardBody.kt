/*
 * Models a tagged union whose type says which body is meant, regular or expandable, alongside
 * nullable slots for both payloads. The create factories set the matching tag, fill one slot and
 * null the other, while the constructor and Builder let any mix of tag and payloads be given. The
 * is flags read only the tag. equals and hashCode cover the tag and both slots. toString is built
 * once, on first use, and cached.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCardBody_GsonTypeAdapter::class)
open class ProductCardBody(
        @get:JvmName("regularProductCardBody") open val regularProductCardBody: RegularProductCardBody? = null,
        @get:JvmName("expandableProductCardBody") open val expandableProductCardBody: ExpandableProductCardBody? = null,
        @get:JvmName("type") open val type: ProductCardBodyUnionType = ProductCardBodyUnionType.UNKNOWN
) {
    /**
     * Internal, so callers outside this module start from builder() or builderWithDefaults().
     */
    internal open fun toBuilder() = Builder(
            regularProductCardBody = regularProductCardBody,
            expandableProductCardBody = expandableProductCardBody,
            type = type
    )

    operator fun component1(): RegularProductCardBody? = regularProductCardBody

    operator fun component2(): ExpandableProductCardBody? = expandableProductCardBody

    operator fun component3(): ProductCardBodyUnionType = type

    fun copy(
            regularProductCardBody: RegularProductCardBody? = this.regularProductCardBody,
            expandableProductCardBody: ExpandableProductCardBody? = this.expandableProductCardBody,
            type: ProductCardBodyUnionType = this.type
    ): ProductCardBody = ProductCardBody(regularProductCardBody, expandableProductCardBody, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCardBody) return false
        if (regularProductCardBody != other.regularProductCardBody) return false
        if (expandableProductCardBody != other.expandableProductCardBody) return false
        // The tag counts too, so the same payload under different tags gives unequal values.
        return type == other.type
    }

    /**
     * With both slots null and type UNKNOWN the result is (0*31+0)*31 plus UNKNOWN's hash, which
     * is just UNKNOWN's hash.
     */
    override fun hashCode(): Int =
            ((regularProductCardBody?.hashCode() ?: 0) * 31 +
                    (expandableProductCardBody?.hashCode() ?: 0)) * 31 + type.hashCode()

    /**
     * type is nullable here only through the constructor, since the type setter takes a non-null
     * value. Build checks it.
     */
    open class Builder(
        private var regularProductCardBody: RegularProductCardBody? = null,
        private var expandableProductCardBody: ExpandableProductCardBody? = null,
        private var type: ProductCardBodyUnionType? = ProductCardBodyUnionType.UNKNOWN
    ) {
        open fun regularProductCardBody(regularProductCardBody: RegularProductCardBody?): Builder = 
                apply { this.regularProductCardBody = regularProductCardBody }
        open fun expandableProductCardBody(expandableProductCardBody: ExpandableProductCardBody?): Builder = 
                apply { this.expandableProductCardBody = expandableProductCardBody }
        open fun type(type: ProductCardBodyUnionType): Builder = apply { this.type = type }
        // If type was null, build throws NullPointerException with "type is null!". The payload
        // slots may stay null.
        open fun build() = ProductCardBody(
                regularProductCardBody = regularProductCardBody,
                expandableProductCardBody = expandableProductCardBody,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The tag is drawn at random apart from the payloads, so a stub's type need not match
         * which slot holds a value.
         */
        @JvmStatic
        fun stub() = ProductCardBody(
                regularProductCardBody = RandomUtil.nullableOf(RegularProductCardBody.Companion::stub),
                expandableProductCardBody = RandomUtil.nullableOf(ExpandableProductCardBody.Companion::stub),
                type = RandomUtil.randomMemberOf(ProductCardBodyUnionType::class.java)
        )

        /**
         * Passing null still gives a REGULAR_PRODUCT_CARD_BODY tag, just with no payload.
         */
        @JvmStatic
        fun createRegularProductCardBody(regularProductCardBody: RegularProductCardBody?) = ProductCardBody(
                regularProductCardBody = regularProductCardBody,
                expandableProductCardBody = null,
                type = ProductCardBodyUnionType.REGULAR_PRODUCT_CARD_BODY
        )

        @JvmStatic
        fun createExpandableProductCardBody(expandableProductCardBody: ExpandableProductCardBody?) = ProductCardBody(
                regularProductCardBody = null,
                expandableProductCardBody = expandableProductCardBody,
                type = ProductCardBodyUnionType.EXPANDABLE_PRODUCT_CARD_BODY
        )

        /**
         * Both slots are left at their null defaults.
         */
        @JvmStatic
        fun createUnknown() = ProductCardBody(
                type = ProductCardBodyUnionType.UNKNOWN
        )
    }

    override fun toString(): String = _toString

    /**
     * Only the regular slot's nullness picks what is printed. For example, an UNKNOWN value with
     * both slots null prints "ProductCardBody(type=UNKNOWN, expandableProductCardBody=null)".
     */
    internal open val _toString: String by lazy {
        "ProductCardBody(type=${type}, ${if (regularProductCardBody != null) "regularProductCardBody=${regularProductCardBody}" else "expandableProductCardBody=${expandableProductCardBody}"})"
    }

    /**
     * This flag and the two below test only the tag, so it can be true while the matching slot is
     * null.
     */
    open val isRegularProductCardBody: Boolean
            get() = type == ProductCardBodyUnionType.REGULAR_PRODUCT_CARD_BODY

    open val isExpandableProductCardBody: Boolean
            get() = type == ProductCardBodyUnionType.EXPANDABLE_PRODUCT_CARD_BODY

    open val isUnknown: Boolean
            get() = type == ProductCardBodyUnionType.UNKNOWN
}
