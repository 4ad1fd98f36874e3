/*
 * Holds an amount of capacity with its capacity type and recurrence unit, as an immutable value
 * that Gson handles through Capacity_GsonTypeAdapter. Changes go through Builder: toBuilder()
 * copies the current fields into a new Builder, setters chain by returning that Builder, and
 * build() makes a new Capacity. builderWithDefaults() starts this chain from stub(), so its
 * starting values come from RandomUtil rather than the declared defaults.
 */
package com.uber.model.core.generated.freight.common.measurement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.RecurrenceUnit
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Capacity_GsonTypeAdapter::class)
data class Capacity(
    @get:JvmName("amount") val amount: Double,
    @get:JvmName("capacityType") val capacityType: CapacityType = CapacityType.LOAD,
    @get:JvmName("recurrenceUnit") val recurrenceUnit: RecurrenceUnit = RecurrenceUnit.DAILY
) {

    /**
     * Copies all three fields, so a Builder made here can build() at once without throwing.
     */
    fun toBuilder() = Builder(
        amount = amount,
        capacityType = capacityType,
        recurrenceUnit = recurrenceUnit
    )

    /**
     * Serves as a builder for [Capacity].
     */
    open class Builder(
        private var amount: Double? = null,
        private var capacityType: CapacityType? = CapacityType.LOAD,
        private var recurrenceUnit: RecurrenceUnit? = RecurrenceUnit.DAILY
    ) {

        open fun amount(amount: Double) = apply { this.amount = amount }
        open fun capacityType(capacityType: CapacityType) = apply { this.capacityType = capacityType }
        open fun recurrenceUnit(recurrenceUnit: RecurrenceUnit) = apply {
            this.recurrenceUnit = recurrenceUnit
        }

        // Builder fields are nullable, so build() checks each one. amount starts null in
        // builder(), so build() throws NullPointerException unless amount(...) was called first,
        // while capacityType and recurrenceUnit start as LOAD and DAILY.
        open fun build() = Capacity(
            amount = amount ?: throw NullPointerException("amount is null!"),
            capacityType = capacityType ?: throw NullPointerException("capacityType is null!"),
            recurrenceUnit = recurrenceUnit ?: throw NullPointerException("recurrenceUnit is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = Capacity(
            amount = RandomUtil.randomDouble(),
            capacityType = RandomUtil.randomMemberOf(CapacityType::class.java),
            recurrenceUnit = RandomUtil.randomMemberOf(RecurrenceUnit::class.java)
        )
    }
}
