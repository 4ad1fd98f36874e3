/*
 * Holds fare totals as seven nullable strings, which are kept as given and never parsed as numbers
 * here. Instances come from the constructor, the Builder or stub, and the Builder's build passes
 * its fields to the constructor in declared order. equals, hashCode and toString cover all seven
 * fields.
 */
package com.uber.model.core.generated.rt.shared.fare

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(FareTotals_GsonTypeAdapter::class)
open class FareTotals(
    private val coreCharges: String? = null,
    private val coreAdjustments: String? = null,
    private val riderFees: String? = null,
    private val coreRiderAdjustments: String? = null,
    private val riderPromos: String? = null,
    private val total: String? = null,
    private val taxCharges: String? = null
) {
    /**
     * Each accessor returns its string unchanged, or null when unset.
     */
    open fun coreCharges(): String? = coreCharges
    open fun coreAdjustments(): String? = coreAdjustments
    open fun riderFees(): String? = riderFees
    open fun coreRiderAdjustments(): String? = coreRiderAdjustments
    open fun riderPromos(): String? = riderPromos
    open fun total(): String? = total
    open fun taxCharges(): String? = taxCharges

    /**
     * Strings compare by content, so builder().total("12.50").build() equals FareTotals(total =
     * "12.50"), while "12.5" would not.
     */
    override fun equals(other: Any?): Boolean = other is FareTotals && coreCharges == other.coreCharges && coreAdjustments == other.coreAdjustments && riderFees == other.riderFees && coreRiderAdjustments == other.coreRiderAdjustments && riderPromos == other.riderPromos && total == other.total && taxCharges == other.taxCharges

    /**
     * Uses the same seven fields as equals, so equal instances hash alike; null fields add 0.
     */
    override fun hashCode(): Int = java.util.Objects.hash(coreCharges, coreAdjustments, riderFees, coreRiderAdjustments, riderPromos, total, taxCharges)

    /**
     * Values are printed unquoted. For example, total "12.50" shows as total=12.50, with null for
     * every unset field.
     */
    override fun toString(): String = "FareTotals(coreCharges=$coreCharges, coreAdjustments=$coreAdjustments, riderFees=$riderFees, coreRiderAdjustments=$coreRiderAdjustments, riderPromos=$riderPromos, total=$total, taxCharges=$taxCharges)"

    /**
     * All fields start null, and the setters return the builder for chaining.
     */
    open class Builder(
        private var coreCharges: String? = null,
        private var coreAdjustments: String? = null,
        private var riderFees: String? = null,
        private var coreRiderAdjustments: String? = null,
        private var riderPromos: String? = null,
        private var total: String? = null,
        private var taxCharges: String? = null
    ) {
        open fun coreCharges(coreCharges: String?) = apply { this.coreCharges = coreCharges }
        open fun coreAdjustments(coreAdjustments: String?) = apply { this.coreAdjustments = coreAdjustments }
        open fun riderFees(riderFees: String?) = apply { this.riderFees = riderFees }
        open fun coreRiderAdjustments(coreRiderAdjustments: String?) = apply { this.coreRiderAdjustments = coreRiderAdjustments }
        open fun riderPromos(riderPromos: String?) = apply { this.riderPromos = riderPromos }
        open fun total(total: String?) = apply { this.total = total }
        open fun taxCharges(taxCharges: String?) = apply { this.taxCharges = taxCharges }
        /**
         * Each call creates a new instance from the current values, so the builder can be reused
         * after build.
         */
        open fun build(): FareTotals = FareTotals(coreCharges, coreAdjustments, riderFees, coreRiderAdjustments, riderPromos, total, taxCharges)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): FareTotals = FareTotals()
    }
}
