/*
 * Tagged union for a gift share page request. type names the active case, and eatsGiftOrderContext
 * holds the data for the only case other than unknown. The companion factories create each case
 * with a matching type, and the is-methods test type alone. toString() returns a string built once
 * on first use.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GiftSharePageRequestContext_GsonTypeAdapter::class)
data class GiftSharePageRequestContext(
    @get:JvmName("eatsGiftOrderContext")
    val eatsGiftOrderContext: EatsGiftOrderContext? = null,
    @get:JvmName("type")
    val type: GiftSharePageRequestContextUnionType = GiftSharePageRequestContextUnionType.UNKNOWN
) {
    // Built on first use and cached.
    internal val _toString: String by lazy {
        "GiftSharePageRequestContext(type=$type, eatsGiftOrderContext=$eatsGiftOrderContext)"
    }

    /**
     * Builder for [GiftSharePageRequestContext].
     */
    class Builder (
        private var eatsGiftOrderContext: EatsGiftOrderContext? = null,
        private var type: GiftSharePageRequestContextUnionType? = GiftSharePageRequestContextUnionType.UNKNOWN
    ) {
        fun eatsGiftOrderContext(eatsGiftOrderContext: EatsGiftOrderContext?) = apply { this.eatsGiftOrderContext = eatsGiftOrderContext }
        fun type(type: GiftSharePageRequestContextUnionType) = apply { this.type = type }
        /**
         * type is nullable in the Builder, but build() rejects null with a NullPointerException.
         * The type() setter takes only a non-null value, so a fresh Builder yields UNKNOWN unless
         * changed.
         */
        fun build(): GiftSharePageRequestContext = GiftSharePageRequestContext(
            eatsGiftOrderContext = eatsGiftOrderContext,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GiftSharePageRequestContext = GiftSharePageRequestContext(
            eatsGiftOrderContext = RandomUtil.nullableOf(EatsGiftOrderContext.Companion::stub),
            type = RandomUtil.randomMemberOf(GiftSharePageRequestContextUnionType::class.java)
        )

        /**
         * Sets type to EATS_GIFT_ORDER_CONTEXT even when the argument is null, so
         * createEatsGiftOrderContext(null).isEatsGiftOrderContext() is true.
         */
        @JvmStatic
        fun createEatsGiftOrderContext(eatsGiftOrderContext: EatsGiftOrderContext?) = GiftSharePageRequestContext(eatsGiftOrderContext = eatsGiftOrderContext, type = GiftSharePageRequestContextUnionType.EATS_GIFT_ORDER_CONTEXT)

        @JvmStatic
        fun createUnknown() = GiftSharePageRequestContext(type = GiftSharePageRequestContextUnionType.UNKNOWN)
    }

    internal fun toBuilder(): Builder = Builder(eatsGiftOrderContext, type)

    override fun toString(): String = _toString

    /**
     * Both checks read only type. A value built through the constructor with a context but type
     * UNKNOWN reports isUnknown() as true.
     */
    fun isEatsGiftOrderContext() = type == GiftSharePageRequestContextUnionType.EATS_GIFT_ORDER_CONTEXT
    fun isUnknown() = type == GiftSharePageRequestContextUnionType.UNKNOWN
}
