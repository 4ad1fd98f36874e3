/*
 * Holds a Truck, a left and a right InfoTextField and an optional TruckSummaryDescription as one
 * immutable card value. The chaining Builder collects fields and build() rejects any missing
 * required one. toBuilder() copies a value back into a Builder, and stub() assembles a value from
 * the nested types' own stubs plus RandomUtil for the optional description.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckSummaryCard_GsonTypeAdapter::class)
data class TruckSummaryCard(@get:JvmName("truck") val truck: Truck,
                            @get:JvmName("leftField") val leftField: InfoTextField,
                            @get:JvmName("rightField") val rightField: InfoTextField,
                            @get:JvmName("description") val description: TruckSummaryDescription? = null) {

    /**
     * Fields stay nullable until build(). The setters for truck, leftField and rightField take
     * non-null arguments, so once one is set through its setter it cannot be cleared again that
     * way. description alone accepts null.
     */
    open class Builder(private var truck: Truck? = null,
                       private var leftField: InfoTextField? = null,
                       private var rightField: InfoTextField? = null,
                       private var description: TruckSummaryDescription? = null) {

        open fun truck(truck: Truck): TruckSummaryCard.Builder {
            this.truck = truck
            return this
        }

        open fun leftField(leftField: InfoTextField): TruckSummaryCard.Builder {
            this.leftField = leftField
            return this
        }

        open fun rightField(rightField: InfoTextField): TruckSummaryCard.Builder {
            this.rightField = rightField
            return this
        }

        open fun description(description: TruckSummaryDescription?): TruckSummaryCard.Builder {
            this.description = description
            return this
        }

        open fun build(): TruckSummaryCard {
            // The checks run truck first, then leftField, then rightField. A builder missing both
            // sides therefore reports "leftField is null!" first.
            val truck = this.truck ?: throw NullPointerException("truck is null!")
            val leftField = this.leftField ?: throw NullPointerException("leftField is null!")
            val rightField = this.rightField ?: throw NullPointerException("rightField is null!")
            return TruckSummaryCard(truck,
                    leftField,
                    rightField,
                    description)
        }
    }

    /**
     * The new Builder starts from this value's four fields, and changing it leaves this instance
     * untouched because the data class is immutable.
     */
    fun toBuilder(): Builder {
        return Builder(truck,
                leftField,
                rightField,
                description)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): TruckSummaryCard.Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TruckSummaryCard {
            // leftField and rightField each call InfoTextField.stub() separately, so the two sides
            // are built independently rather than sharing one instance.
            return TruckSummaryCard(truck = Truck.stub(),
                    leftField = InfoTextField.stub(),
                    rightField = InfoTextField.stub(),
                    description = RandomUtil.nullableOf({ TruckSummaryDescription.stub() }))
        }
    }
}
