/*
 * Holds an info text field and a list of wait-time entries as an immutable value, with a chained
 * Builder for making or editing one and companion factories for sample instances. toBuilder loads
 * the current values into a Builder, and build checks that both fields are set before wrapping the
 * list in an ImmutableList. Java callers see the getter names given by the JvmName annotations.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FacilityWaitTimeSubCard_GsonTypeAdapter::class)
data class FacilityWaitTimeSubCard(
    @get:JvmName("facilityWaitTimeInfoField") val facilityWaitTimeInfoField: InfoTextField,
    @get:JvmName("facilityWaitTimeData") val facilityWaitTimeData: ImmutableList<FacilityWaitTimeData>
) {
    /**
     * Both fields are required and always present here, so toBuilder().build() gives back an equal
     * object.
     */
    fun toBuilder(): Builder {
        return Builder(
            facilityWaitTimeInfoField = facilityWaitTimeInfoField,
            facilityWaitTimeData = facilityWaitTimeData
        )
    }

    class Builder(
        private var facilityWaitTimeInfoField: InfoTextField? = null,
        private var facilityWaitTimeData: List<FacilityWaitTimeData>? = null
    ) {
        fun facilityWaitTimeInfoField(facilityWaitTimeInfoField: InfoTextField): Builder {
            this.facilityWaitTimeInfoField = facilityWaitTimeInfoField
            return this
        }

        fun facilityWaitTimeData(facilityWaitTimeData: List<FacilityWaitTimeData>): Builder {
            this.facilityWaitTimeData = facilityWaitTimeData
            return this
        }

        /**
         * Calling build on a fresh builder() without both setters throws NullPointerException; the
         * list is copied into an ImmutableList, so later changes to the caller's list do not reach
         * the built object.
         */
        fun build(): FacilityWaitTimeSubCard {
            return FacilityWaitTimeSubCard(
                facilityWaitTimeInfoField = facilityWaitTimeInfoField
                    ?: throw NullPointerException("facilityWaitTimeInfoField is null!"),
                facilityWaitTimeData = facilityWaitTimeData?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("facilityWaitTimeData is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub values, so build succeeds even when no setter is called.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FacilityWaitTimeSubCard {
            return FacilityWaitTimeSubCard(
                facilityWaitTimeInfoField = InfoTextField.stub(),
                facilityWaitTimeData = ImmutableList.copyOf(
                    RandomUtil.randomListOf(FacilityWaitTimeData.Companion::stub)
                )
            )
        }
    }
}
