/*
 * Holds a fare breakdown as nine nullable fields: six lists of Adjustment, a FareTotals, a
 * rounding unit and a digit count. Callers create instances through the constructor, the Builder
 * or stub. The Builder keeps mutable copies of the same fields and passes them to the constructor
 * in declared order when build is called. equals, hashCode and toString each cover all nine
 * fields, so two instances built from the same values compare equal and hash alike.
 */
package com.uber.model.core.generated.rt.shared.fare

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(FareStructure_GsonTypeAdapter::class)
open class FareStructure(
    private val coreCharges: ImmutableList<Adjustment>? = null,
    private val coreAdjustments: ImmutableList<Adjustment>? = null,
    private val riderFees: ImmutableList<Adjustment>? = null,
    private val coreRiderAdjustments: ImmutableList<Adjustment>? = null,
    private val riderPromos: ImmutableList<Adjustment>? = null,
    private val totals: FareTotals? = null,
    private val fareRoundUnit: Double? = null,
    private val minFractionDigits: Int? = null,
    private val taxCharges: ImmutableList<Adjustment>? = null
) {
    /**
     * Each accessor returns its field exactly as stored, with null when the field was never set.
     */
    open fun coreCharges(): ImmutableList<Adjustment>? = coreCharges
    open fun coreAdjustments(): ImmutableList<Adjustment>? = coreAdjustments
    open fun riderFees(): ImmutableList<Adjustment>? = riderFees
    open fun coreRiderAdjustments(): ImmutableList<Adjustment>? = coreRiderAdjustments
    open fun riderPromos(): ImmutableList<Adjustment>? = riderPromos
    open fun totals(): FareTotals? = totals
    open fun fareRoundUnit(): Double? = fareRoundUnit
    open fun minFractionDigits(): Int? = minFractionDigits
    open fun taxCharges(): ImmutableList<Adjustment>? = taxCharges

    /**
     * The is check means a subclass instance can equal a base instance with the same fields. Lists
     * are compared by their own equals, element by element.
     */
    override fun equals(other: Any?): Boolean = other is FareStructure && coreCharges == other.coreCharges && coreAdjustments == other.coreAdjustments && riderFees == other.riderFees && coreRiderAdjustments == other.coreRiderAdjustments && riderPromos == other.riderPromos && totals == other.totals && fareRoundUnit == other.fareRoundUnit && minFractionDigits == other.minFractionDigits && taxCharges == other.taxCharges

    /**
     * Hashes the same nine fields, in the same order, that equals compares. A null field hashes as
     * 0 inside Objects.hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(coreCharges, coreAdjustments, riderFees, coreRiderAdjustments, riderPromos, totals, fareRoundUnit, minFractionDigits, taxCharges)

    /**
     * Every field is printed, null included. For example, stub() prints coreCharges=null through
     * taxCharges=null.
     */
    override fun toString(): String = "FareStructure(coreCharges=$coreCharges, coreAdjustments=$coreAdjustments, riderFees=$riderFees, coreRiderAdjustments=$coreRiderAdjustments, riderPromos=$riderPromos, totals=$totals, fareRoundUnit=$fareRoundUnit, minFractionDigits=$minFractionDigits, taxCharges=$taxCharges)"

    /**
     * Open, and every field starts null, so builder().build() equals FareStructure().
     */
    open class Builder(
        private var coreCharges: ImmutableList<Adjustment>? = null,
        private var coreAdjustments: ImmutableList<Adjustment>? = null,
        private var riderFees: ImmutableList<Adjustment>? = null,
        private var coreRiderAdjustments: ImmutableList<Adjustment>? = null,
        private var riderPromos: ImmutableList<Adjustment>? = null,
        private var totals: FareTotals? = null,
        private var fareRoundUnit: Double? = null,
        private var minFractionDigits: Int? = null,
        private var taxCharges: ImmutableList<Adjustment>? = null
    ) {
        /**
         * Each setter accepts null, which clears the field, and returns this builder for chaining.
         */
        open fun coreCharges(coreCharges: ImmutableList<Adjustment>?) = apply { this.coreCharges = coreCharges }
        open fun coreAdjustments(coreAdjustments: ImmutableList<Adjustment>?) = apply { this.coreAdjustments = coreAdjustments }
        open fun riderFees(riderFees: ImmutableList<Adjustment>?) = apply { this.riderFees = riderFees }
        open fun coreRiderAdjustments(coreRiderAdjustments: ImmutableList<Adjustment>?) = apply { this.coreRiderAdjustments = coreRiderAdjustments }
        open fun riderPromos(riderPromos: ImmutableList<Adjustment>?) = apply { this.riderPromos = riderPromos }
        open fun totals(totals: FareTotals?) = apply { this.totals = totals }
        open fun fareRoundUnit(fareRoundUnit: Double?) = apply { this.fareRoundUnit = fareRoundUnit }
        open fun minFractionDigits(minFractionDigits: Int?) = apply { this.minFractionDigits = minFractionDigits }
        open fun taxCharges(taxCharges: ImmutableList<Adjustment>?) = apply { this.taxCharges = taxCharges }
        /**
         * Can be called more than once. Each call makes a new instance from the builder's current
         * values, so later setter calls do not change instances already built.
         */
        open fun build(): FareStructure = FareStructure(coreCharges, coreAdjustments, riderFees, coreRiderAdjustments, riderPromos, totals, fareRoundUnit, minFractionDigits, taxCharges)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): FareStructure = FareStructure()
    }
}
