/*
 * Models a server-driven data binding whose bound value is an Int, keyed only by a nullable trip
 * UUID binding and serialized through its Gson type adapter. Elements are read-only. To change
 * one, call copy, or call toBuilder, whose Builder holds a mutable tripUUID until build makes a
 * new element. Equality, hashing and toString use tripUUID alone. The companion offers an empty
 * builder, a random stub, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

/**
 * Binding for the start time, in seconds, of a trip's current state.
 */
@GsonSerializable(TripCurrentStateStartTimeInSecBindingElement_GsonTypeAdapter::class)
open class TripCurrentStateStartTimeInSecBindingElement(
        @get:JvmName("tripUUID") open val tripUUID: StringBinding? = null): BaseDataBindingElement<Int> {
    open fun toBuilder(): Builder = Builder(this.tripUUID)

    operator fun component1(): StringBinding? = tripUUID

    /**
     * With no argument, copy returns a new element equal to this one.
     */
    fun copy(tripUUID: StringBinding? = this.tripUUID): TripCurrentStateStartTimeInSecBindingElement {
        return TripCurrentStateStartTimeInSecBindingElement(tripUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripCurrentStateStartTimeInSecBindingElement) return false
        return tripUUID == other.tripUUID
    }

    /**
     * A null tripUUID hashes to 0, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int = tripUUID?.hashCode() ?: 0

    override fun toString(): String = "TripCurrentStateStartTimeInSecBindingElement(tripUUID=$tripUUID)"

    open class Builder(private var tripUUID: StringBinding? =  null) {
        open fun tripUUID(tripUUID: StringBinding?): Builder = apply { this.tripUUID = tripUUID }
        open fun build(): TripCurrentStateStartTimeInSecBindingElement {
            return TripCurrentStateStartTimeInSecBindingElement(tripUUID = tripUUID)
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
        fun stub(): TripCurrentStateStartTimeInSecBindingElement {
            // tripUUID is produced by RandomUtil.nullableOf applied to StringBinding's stub.
            return TripCurrentStateStartTimeInSecBindingElement(
 		tripUUID = RandomUtil.nullableOf(StringBinding.Companion::stub)
            )
        }
    }
            
}
