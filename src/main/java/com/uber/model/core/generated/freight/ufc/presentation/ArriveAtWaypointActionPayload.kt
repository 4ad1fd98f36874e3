/*
 * A payload with no state: equals holds for any two instances and hashCode returns a constant 0 to
 * match. builder().build() and stub() both just construct a fresh instance, so their results
 * compare equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The payload of the arrive-at-waypoint action; it carries no fields.
 */
@GsonSerializable(ArriveAtWaypointActionPayload_GsonTypeAdapter::class)
class ArriveAtWaypointActionPayload {

    override fun equals(other: Any?): Boolean = other is ArriveAtWaypointActionPayload

    override fun hashCode(): Int = 0

    override fun toString(): String = "ArriveAtWaypointActionPayload()"

    class Builder {
        fun build(): ArriveAtWaypointActionPayload = ArriveAtWaypointActionPayload()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = ArriveAtWaypointActionPayload()
    }
}
