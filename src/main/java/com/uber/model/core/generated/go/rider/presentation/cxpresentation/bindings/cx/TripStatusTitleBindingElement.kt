/*
 * Holds an optional tripUuid with value equality, a chaining Builder, and a stub whose tripUuid is
 * null. build copies the Builder's current value into a new instance, so later setter calls leave
 * instances already built unchanged.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(TripStatusTitleBindingElement_GsonTypeAdapter::class)
open class TripStatusTitleBindingElement(
    private val tripUuid: String? = null
) {
    open fun tripUuid(): String? = tripUuid

    /**
     * Because the class is open and the check is an is test, a subclass instance with the same
     * tripUuid compares equal.
     */
    override fun equals(other: Any?): Boolean = other is TripStatusTitleBindingElement && tripUuid == other.tripUuid

    override fun hashCode(): Int = java.util.Objects.hash(tripUuid)

    override fun toString(): String = "TripStatusTitleBindingElement(tripUuid=$tripUuid)"

    open class Builder(
        private var tripUuid: String? = null
    ) {
        open fun tripUuid(tripUuid: String?) = apply { this.tripUuid = tripUuid }
        open fun build(): TripStatusTitleBindingElement = TripStatusTitleBindingElement(tripUuid)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): TripStatusTitleBindingElement = TripStatusTitleBindingElement()
    }
}
