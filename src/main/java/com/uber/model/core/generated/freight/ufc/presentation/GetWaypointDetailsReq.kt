/*
 * Models a request holding one required waypoint UUID, serialized through the Gson adapter named
 * in its annotation. It can be built from the constructor, from a Builder, or from a random stub,
 * and copied back into a Builder for edits.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/** Define the request to get waypoint details */
@GsonSerializable(GetWaypointDetailsReq_GsonTypeAdapter::class)
data class GetWaypointDetailsReq(
    @get:JvmName("waypointUUID")
    val waypointUUID: UUID // Unique identifier for the waypoint to retrieve details for
) {
    fun toBuilder() = Builder(waypointUUID)

    open class Builder(
        private var waypointUUID: UUID? = null
    ) {
        open fun waypointUUID(waypointUUID: UUID): Builder = apply { this.waypointUUID = waypointUUID }
        // Throws NullPointerException when no UUID was set, so builder().build() fails until
        // waypointUUID() has been called.
        open fun build(): GetWaypointDetailsReq = GetWaypointDetailsReq(
            waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = GetWaypointDetailsReq(
            waypointUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) }
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
