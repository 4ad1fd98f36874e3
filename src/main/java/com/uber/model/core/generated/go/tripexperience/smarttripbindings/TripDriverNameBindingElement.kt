/*
 * Models a server-driven data binding whose bound value is a String, the driver's name, keyed only
 * by a nullable trip UUID binding and serialized through its Gson type adapter. Instances are
 * read-only. copy, or toBuilder then build, produce modified ones. Identity for equals, hashCode
 * and toString rests on tripUUID alone. The companion gives an empty builder, a random stub, or a
 * builder started from that stub.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

/**
 * Binding for the name of the driver of a trip.
 */
@GsonSerializable(TripDriverNameBindingElement_GsonTypeAdapter::class)
open class TripDriverNameBindingElement(
        @get:JvmName("tripUUID") open val tripUUID: StringBinding? = null): BaseDataBindingElement<String> {
    open fun toBuilder(): Builder = Builder(this.tripUUID)

    operator fun component1(): StringBinding? = tripUUID

    fun copy(tripUUID: StringBinding? = this.tripUUID): TripDriverNameBindingElement {
        return TripDriverNameBindingElement(tripUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripDriverNameBindingElement) return false
        return tripUUID == other.tripUUID
    }

    override fun hashCode(): Int = tripUUID?.hashCode() ?: 0

    override fun toString(): String = "TripDriverNameBindingElement(tripUUID=$tripUUID)"

    /**
     * tripUUID starts null, so build on a fresh Builder yields an element without a trip binding.
     */
    open class Builder(private var tripUUID: StringBinding? =  null) {
        open fun tripUUID(tripUUID: StringBinding?): Builder = apply { this.tripUUID = tripUUID }
        open fun build(): TripDriverNameBindingElement {
            return TripDriverNameBindingElement(tripUUID = tripUUID)
        }
    }
            
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub rather than from nulls, unlike builder.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TripDriverNameBindingElement {
            return TripDriverNameBindingElement(
 		tripUUID = RandomUtil.nullableOf(StringBinding.Companion::stub)
            )
        }
    }
            
}
