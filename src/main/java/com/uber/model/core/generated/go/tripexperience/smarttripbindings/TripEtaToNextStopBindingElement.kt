/*
 * Models a server-driven data binding whose bound value is a String, the ETA to a trip's next
 * stop, keyed only by a nullable trip UUID binding and serialized through its Gson type adapter.
 * Instances do not change after creation. copy, or toBuilder followed by build, create altered
 * copies. equals, hashCode and toString consider tripUUID only. The companion supplies an empty
 * builder, a random stub, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

/**
 * Binding for the ETA to the next stop of a trip.
 */
@GsonSerializable(TripEtaToNextStopBindingElement_GsonTypeAdapter::class)
open class TripEtaToNextStopBindingElement(
        @get:JvmName("tripUUID") open val tripUUID: StringBinding? = null): BaseDataBindingElement<String> {
    open fun toBuilder(): Builder = Builder(this.tripUUID)

    operator fun component1(): StringBinding? = tripUUID

    fun copy(tripUUID: StringBinding? = this.tripUUID): TripEtaToNextStopBindingElement {
        return TripEtaToNextStopBindingElement(tripUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripEtaToNextStopBindingElement) return false
        // Two elements are equal when both tripUUIDs are null or they are equal by StringBinding's
        // equals.
        return tripUUID == other.tripUUID
    }

    override fun hashCode(): Int = tripUUID?.hashCode() ?: 0

    override fun toString(): String = "TripEtaToNextStopBindingElement(tripUUID=$tripUUID)"

    open class Builder(private var tripUUID: StringBinding? =  null) {
        /**
         * Returns the same Builder, so setter calls can be chained before build.
         */
        open fun tripUUID(tripUUID: StringBinding?): Builder = apply { this.tripUUID = tripUUID }
        open fun build(): TripEtaToNextStopBindingElement {
            return TripEtaToNextStopBindingElement(tripUUID = tripUUID)
        }
    }
            
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TripEtaToNextStopBindingElement {
            return TripEtaToNextStopBindingElement(
 		tripUUID = RandomUtil.nullableOf(StringBinding.Companion::stub)
            )
        }
    }
            
}
