/*
 * Describes a Boolean-typed data binding element by the one nullable StringBinding it carries,
 * tripUUID, and produces no boolean here. An instance comes from the constructor, copy, the
 * chainable Builder or the companion factories, and it does not change after that. Serialization
 * is handled by the adapter class named in the @GsonSerializable annotation.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripHasSelfDrivingVehicleBindingElement_GsonTypeAdapter::class)
open class TripHasSelfDrivingVehicleBindingElement(
    private val tripUUID: StringBinding? = null
) : BaseDataBindingElement<Boolean> {
    open fun tripUUID(): StringBinding? = tripUUID

    open fun toBuilder() = Builder(
        tripUUID = tripUUID()
    )

    fun component1(): StringBinding? = tripUUID()

    fun copy(tripUUID: StringBinding? = this.tripUUID()): TripHasSelfDrivingVehicleBindingElement =
        TripHasSelfDrivingVehicleBindingElement(tripUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TripHasSelfDrivingVehicleBindingElement) {
            return false
        }
        return tripUUID() == other.tripUUID()
    }

    override fun hashCode(): Int = tripUUID()?.hashCode() ?: 0

    override fun toString(): String = "TripHasSelfDrivingVehicleBindingElement(tripUUID=" + tripUUID() + ")"

    open class Builder(
        private var tripUUID: StringBinding? = null
    ) {
        /**
         * apply returns this same Builder, so setter calls chain, and passing null clears a value
         * set earlier.
         */
        open fun tripUUID(tripUUID: StringBinding?) = apply { this.tripUUID = tripUUID }

        /**
         * Each build call creates a new element from the builder's tripUUID at that moment, so
         * later setter calls do not affect elements already built.
         */
        open fun build() = TripHasSelfDrivingVehicleBindingElement(
            tripUUID = tripUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TripHasSelfDrivingVehicleBindingElement {
            return TripHasSelfDrivingVehicleBindingElement(
                tripUUID = RandomUtil.nullableOf { StringBinding.stub() }
            )
        }
    }
}
