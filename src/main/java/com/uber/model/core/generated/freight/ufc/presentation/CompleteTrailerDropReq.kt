/*
 * Holds the request for completing a trailer drop, made of the job UUID and the waypoint task
 * UUID, serialized through the annotated Gson type adapter. The immutable data class is edited
 * through Builder, whose build() throws NullPointerException for a missing UUID. stub() supplies
 * random UUIDs from RandomUtil for builderWithDefaults().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Request model for completing a Trailer Drop.
 *
 * @param jobUUID
 * Job uuid of the completing job
 * @param waypointTaskUUID
 * waypointTask uuid that is being completed
 */
@GsonSerializable(CompleteTrailerDropReq_GsonTypeAdapter::class)
data class CompleteTrailerDropReq(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("waypointTaskUUID") val waypointTaskUUID: UUID,
) {

    fun toBuilder(): Builder {
        return Builder(jobUUID=jobUUID, waypointTaskUUID=waypointTaskUUID)
    }

    open class Builder(
        private var jobUUID: UUID? = null,
        private var waypointTaskUUID: UUID? = null,
    ) {

        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun waypointTaskUUID(waypointTaskUUID: UUID): Builder = apply { this.waypointTaskUUID = waypointTaskUUID }
        open fun build(): CompleteTrailerDropReq {
            // jobUUID is checked first, so a builder from builder() with nothing set fails naming
            // jobUUID; waypointTaskUUID is checked only once jobUUID is present.
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!")
            val waypointTaskUUID = this.waypointTaskUUID ?: throw NullPointerException("waypointTaskUUID is null!")
            return CompleteTrailerDropReq(
                jobUUID = jobUUID,
                waypointTaskUUID = waypointTaskUUID,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Both UUIDs come prefilled from stub(), so build() succeeds right away.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): CompleteTrailerDropReq {
            return CompleteTrailerDropReq(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                waypointTaskUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            )
        }
    }
}
