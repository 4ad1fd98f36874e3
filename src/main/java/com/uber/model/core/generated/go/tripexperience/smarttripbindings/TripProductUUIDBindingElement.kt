/*
 * Carries the tripUUID StringBinding, possibly null, for a data binding element declared with a
 * String value type, and nothing in the class resolves that binding. Builders move values in both
 * directions: toBuilder seeds a mutable Builder from this instance, and build turns the Builder's
 * current field back into a new immutable element.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripProductUUIDBindingElement_GsonTypeAdapter::class)
open class TripProductUUIDBindingElement(
    private val tripUUID: StringBinding? = null
) : BaseDataBindingElement<String> {
    open fun tripUUID(): StringBinding? = tripUUID

    open fun toBuilder() = Builder(
        tripUUID = tripUUID()
    )

    /**
     * component1 returns tripUUID(), which allows destructuring such as val (uuid) = element.
     */
    fun component1(): StringBinding? = tripUUID()

    fun copy(tripUUID: StringBinding? = this.tripUUID()): TripProductUUIDBindingElement =
        TripProductUUIDBindingElement(tripUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TripProductUUIDBindingElement) {
            return false
        }
        return tripUUID() == other.tripUUID()
    }

    override fun hashCode(): Int = tripUUID()?.hashCode() ?: 0

    /**
     * A null tripUUID prints as the text null, for example
     * TripProductUUIDBindingElement(tripUUID=null).
     */
    override fun toString(): String = "TripProductUUIDBindingElement(tripUUID=" + tripUUID() + ")"

    open class Builder(
        private var tripUUID: StringBinding? = null
    ) {
        open fun tripUUID(tripUUID: StringBinding?) = apply { this.tripUUID = tripUUID }

        open fun build() = TripProductUUIDBindingElement(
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
        fun stub(): TripProductUUIDBindingElement {
            // The element's tripUUID is the result of RandomUtil.nullableOf given a lambda that
            // creates StringBinding.stub().
            return TripProductUUIDBindingElement(
                tripUUID = RandomUtil.nullableOf { StringBinding.stub() }
            )
        }
    }
}
