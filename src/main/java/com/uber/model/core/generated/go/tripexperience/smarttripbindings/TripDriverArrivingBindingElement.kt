/*
 * Models a server-driven data binding whose bound value is a Boolean, identified solely by a
 * nullable trip UUID binding and serialized via its Gson type adapter. The element never changes
 * after construction. Altered instances come from copy, or from toBuilder followed by build.
 * equals, hashCode and toString all depend on tripUUID only. The companion hands out an empty
 * builder, a randomly filled stub, or a builder seeded from that stub.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

/**
 * Binding for whether the driver of a trip is arriving.
 */
@GsonSerializable(TripDriverArrivingBindingElement_GsonTypeAdapter::class)
open class TripDriverArrivingBindingElement(
        @get:JvmName("tripUUID") open val tripUUID: StringBinding? = null): BaseDataBindingElement<Boolean> {
    /**
     * Changes made on the returned Builder do not affect this element.
     */
    open fun toBuilder(): Builder = Builder(this.tripUUID)

    operator fun component1(): StringBinding? = tripUUID

    fun copy(tripUUID: StringBinding? = this.tripUUID): TripDriverArrivingBindingElement {
        return TripDriverArrivingBindingElement(tripUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, a subclass instance also passes this check and compares equal
        // when its tripUUID matches.
        if (other !is TripDriverArrivingBindingElement) return false
        return tripUUID == other.tripUUID
    }

    override fun hashCode(): Int = tripUUID?.hashCode() ?: 0

    override fun toString(): String = "TripDriverArrivingBindingElement(tripUUID=$tripUUID)"

    open class Builder(private var tripUUID: StringBinding? =  null) {
        open fun tripUUID(tripUUID: StringBinding?): Builder = apply { this.tripUUID = tripUUID }
        open fun build(): TripDriverArrivingBindingElement {
            return TripDriverArrivingBindingElement(tripUUID = tripUUID)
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
        fun stub(): TripDriverArrivingBindingElement {
            return TripDriverArrivingBindingElement(
 		tripUUID = RandomUtil.nullableOf(StringBinding.Companion::stub)
            )
        }
    }
            
}
