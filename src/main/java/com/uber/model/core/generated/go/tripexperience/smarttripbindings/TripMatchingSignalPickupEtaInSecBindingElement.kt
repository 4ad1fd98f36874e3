/*
 * Wraps a nullable tripUUID StringBinding as a data binding element declared to yield an Int. The
 * element only stores that input binding and does no computation. The value is fixed at
 * construction and read back through the open tripUUID() accessor, which equals, hashCode,
 * toString, copy and toBuilder all use, so a subclass that overrides the accessor changes all of
 * them.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripMatchingSignalPickupEtaInSecBindingElement_GsonTypeAdapter::class)
open class TripMatchingSignalPickupEtaInSecBindingElement(
    private val tripUUID: StringBinding? = null
) : BaseDataBindingElement<Int> {
    open fun tripUUID(): StringBinding? = tripUUID

    open fun toBuilder() = Builder(
        tripUUID = tripUUID()
    )

    fun component1(): StringBinding? = tripUUID()

    /**
     * Omitting the argument reuses the current tripUUID(), so copy() with no arguments yields an
     * instance equal to this one.
     */
    fun copy(tripUUID: StringBinding? = this.tripUUID()): TripMatchingSignalPickupEtaInSecBindingElement =
        TripMatchingSignalPickupEtaInSecBindingElement(tripUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TripMatchingSignalPickupEtaInSecBindingElement) {
            return false
        }
        return tripUUID() == other.tripUUID()
    }

    override fun hashCode(): Int = tripUUID()?.hashCode() ?: 0

    override fun toString(): String = "TripMatchingSignalPickupEtaInSecBindingElement(tripUUID=" + tripUUID() + ")"

    open class Builder(
        private var tripUUID: StringBinding? = null
    ) {
        open fun tripUUID(tripUUID: StringBinding?) = apply { this.tripUUID = tripUUID }

        open fun build() = TripMatchingSignalPickupEtaInSecBindingElement(
            tripUUID = tripUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // builder() starts with a null tripUUID, but this builder starts from stub() and
            // carries whatever value RandomUtil.nullableOf returned.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TripMatchingSignalPickupEtaInSecBindingElement {
            return TripMatchingSignalPickupEtaInSecBindingElement(
                tripUUID = RandomUtil.nullableOf { StringBinding.stub() }
            )
        }
    }
}
