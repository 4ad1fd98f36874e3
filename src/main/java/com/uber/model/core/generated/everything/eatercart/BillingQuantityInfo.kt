/*
 * Holds five optional integer limits with open accessors and an open Builder, all fields starting
 * null. Equality, hashing and toString are written by hand over the same five fields.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(BillingQuantityInfo_GsonTypeAdapter::class)
open class BillingQuantityInfo(
    private val minPermitted: Int? = null,
    private val maxPermitted: Int? = null,
    private val defaultQuantity: Int? = null,
    private val chargeAbove: Int? = null,
    private val refundUnder: Int? = null
) {
    open fun minPermitted(): Int? = minPermitted
    open fun maxPermitted(): Int? = maxPermitted
    open fun defaultQuantity(): Int? = defaultQuantity
    open fun chargeAbove(): Int? = chargeAbove
    open fun refundUnder(): Int? = refundUnder

    /**
     * Compares all five fields with ==, which for Int? is value equality, so two instances built
     * with the same numbers are equal.
     */
    override fun equals(other: Any?): Boolean = other is BillingQuantityInfo && minPermitted == other.minPermitted && maxPermitted == other.maxPermitted && defaultQuantity == other.defaultQuantity && chargeAbove == other.chargeAbove && refundUnder == other.refundUnder

    /**
     * Objects.hash runs over the same five fields that equals uses, which keeps equal instances at
     * equal hash codes; null fields hash as 0.
     */
    override fun hashCode(): Int = java.util.Objects.hash(minPermitted, maxPermitted, defaultQuantity, chargeAbove, refundUnder)

    override fun toString(): String = "BillingQuantityInfo(minPermitted=$minPermitted, maxPermitted=$maxPermitted, defaultQuantity=$defaultQuantity, chargeAbove=$chargeAbove, refundUnder=$refundUnder)"

    open class Builder(
        private var minPermitted: Int? = null,
        private var maxPermitted: Int? = null,
        private var defaultQuantity: Int? = null,
        private var chargeAbove: Int? = null,
        private var refundUnder: Int? = null
    ) {
        /**
         * Each setter returns the Builder through apply, so calls can be chained.
         */
        open fun minPermitted(minPermitted: Int?) = apply { this.minPermitted = minPermitted }
        open fun maxPermitted(maxPermitted: Int?) = apply { this.maxPermitted = maxPermitted }
        open fun defaultQuantity(defaultQuantity: Int?) = apply { this.defaultQuantity = defaultQuantity }
        open fun chargeAbove(chargeAbove: Int?) = apply { this.chargeAbove = chargeAbove }
        open fun refundUnder(refundUnder: Int?) = apply { this.refundUnder = refundUnder }
        /**
         * Builds from the current setter values. For example,
         * builder().minPermitted(1).maxPermitted(5).build() equals
         * BillingQuantityInfo(minPermitted = 1, maxPermitted = 5).
         */
        open fun build(): BillingQuantityInfo = BillingQuantityInfo(minPermitted, maxPermitted, defaultQuantity, chargeAbove, refundUnder)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every field is null, the same as building from an empty builder.
         */
        @JvmStatic
        fun stub(): BillingQuantityInfo = BillingQuantityInfo()
    }
}
