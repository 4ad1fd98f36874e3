/*
 * Holds an optional promotion code and its bucket ID, with value equality and a chaining Builder.
 * The type adapter named in its annotation handles JSON.
 */
package com.uber.model.core.generated.edge.services.subscriptions

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PromotionCodeContext_GsonTypeAdapter::class)
open class PromotionCodeContext(
    private val promotionCode: String? = null,
    private val promotionCodeBucketID: String? = null
) {
    open fun promotionCode(): String? = promotionCode
    open fun promotionCodeBucketID(): String? = promotionCodeBucketID

    /**
     * Equal when both fields match, nulls included. hashCode uses the same two fields, so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is PromotionCodeContext && promotionCode == other.promotionCode && promotionCodeBucketID == other.promotionCodeBucketID

    override fun hashCode(): Int = java.util.Objects.hash(promotionCode, promotionCodeBucketID)

    override fun toString(): String = "PromotionCodeContext(promotionCode=$promotionCode, promotionCodeBucketID=$promotionCodeBucketID)"

    /**
     * Each setter returns this builder, so calls chain. build copies the current values, so later
     * setter calls don't change instances already built.
     */
    open class Builder(
        private var promotionCode: String? = null,
        private var promotionCodeBucketID: String? = null
    ) {
        open fun promotionCode(promotionCode: String?) = apply { this.promotionCode = promotionCode }
        open fun promotionCodeBucketID(promotionCodeBucketID: String?) = apply { this.promotionCodeBucketID = promotionCodeBucketID }
        open fun build(): PromotionCodeContext = PromotionCodeContext(promotionCode, promotionCodeBucketID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PromotionCodeContext = PromotionCodeContext()
    }
}
