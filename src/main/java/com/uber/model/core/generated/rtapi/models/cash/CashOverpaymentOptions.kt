/*
 * Describes cash overpayment limits: an optional Auditable maximum, an optional raw Decimal
 * maximum and an optional list of CashCollectionInputShortcut entries. The Builder accepts any
 * List for the shortcuts, and build converts it to a Guava ImmutableList, so a built instance
 * never holds the caller's list. toBuilder feeds the current values back into a Builder, while
 * builderWithDefaults and stub fill every field from the nested types' stubs.
 */
package com.uber.model.core.generated.rtapi.models.cash

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.amountdue.Decimal
import com.uber.model.core.generated.rtapi.models.audit.Auditable
import com.uber.model.core.internal.RandomUtil


@GsonSerializable(CashOverpaymentOptions_GsonTypeAdapter::class)
@ThriftElement
data class CashOverpaymentOptions(
    @Property @get:JvmName("maxValue") val maxValue: Auditable? = null,
    @Property @get:JvmName("inputShortcuts") val inputShortcuts: ImmutableList<CashCollectionInputShortcut>? = null,
    @Property @get:JvmName("rawMaxValue") val rawMaxValue: Decimal? = null
) {

    @ThriftElement.Builder
    class Builder(
        private var maxValue: Auditable? = null,
        private var inputShortcuts: List<CashCollectionInputShortcut>? = null,
        private var rawMaxValue: Decimal? = null
    ) {
        fun maxValue(maxValue: Auditable?) = apply { this.maxValue = maxValue }

        fun inputShortcuts(inputShortcuts: List<CashCollectionInputShortcut>?) = apply { this.inputShortcuts = inputShortcuts }

        fun rawMaxValue(rawMaxValue: Decimal?) = apply { this.rawMaxValue = rawMaxValue }

        /**
         * A null shortcut list stays null through the safe call. Otherwise ImmutableList.copyOf
         * takes a snapshot, so later edits to the caller's list are not seen, and it throws
         * NullPointerException if the list holds a null element.
         */
        fun build(): CashOverpaymentOptions {
            return CashOverpaymentOptions(
                maxValue,
                inputShortcuts?.let { ImmutableList.copyOf(it) },
                rawMaxValue
            )
        }
    }

    /**
     * The stored inputShortcuts goes back in unchanged, so building again sends it through ImmutableList.copyOf a
     * second time.
     */
    fun toBuilder() = Builder(maxValue, inputShortcuts, rawMaxValue)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The shortcut list comes from RandomUtil.nullableRandomListOf, with each element made by
        // CashCollectionInputShortcut.stub.
        @JvmStatic
        fun builderWithDefaults() = builder()
            .maxValue(RandomUtil.nullableOf { Auditable.stub() })
            .inputShortcuts(RandomUtil.nullableRandomListOf { CashCollectionInputShortcut.stub() })
            .rawMaxValue(RandomUtil.nullableOf { Decimal.stub() })

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
