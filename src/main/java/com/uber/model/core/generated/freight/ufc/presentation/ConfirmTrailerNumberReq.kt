/*
 * Holds one trailer-number confirmation request: a job UUID, a waypoint task UUID, the trailer
 * number and an optional override flag, serialized through the Gson type adapter named in the
 * annotation. Builder lets callers set fields in any order, and build() rejects a missing required
 * field with a NullPointerException. toBuilder() copies an existing request into a Builder so it
 * can be changed. The companion hands out an empty Builder, a random stub, or a Builder seeded
 * from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmTrailerNumberReq_GsonTypeAdapter::class)
data class ConfirmTrailerNumberReq(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("waypointTaskUUID") val waypointTaskUUID: UUID,
    @get:JvmName("trailerNumber") val trailerNumber: String,
    @get:JvmName("forceOverride") val forceOverride: Boolean? = null
) {

    /**
     * Copies all four current values, so calling build() on the result succeeds without calling
     * any setter.
     */
    fun toBuilder() : Builder = Builder(jobUUID, waypointTaskUUID, trailerNumber, forceOverride)

    class Builder(
        private var jobUUID: UUID? = null,
        private var waypointTaskUUID: UUID? = null,
        private var trailerNumber: String? = null,
        private var forceOverride: Boolean? = null
    ) {
        fun jobUUID(jobUUID: UUID) : Builder = apply{
            this.jobUUID = jobUUID
        }

        fun waypointTaskUUID(waypointTaskUUID: UUID) : Builder = apply{
            this.waypointTaskUUID = waypointTaskUUID
        }

        fun trailerNumber(trailerNumber: String) : Builder = apply{
            this.trailerNumber = trailerNumber
        }

        // Takes a nullable value so a copied override can be cleared; build() passes it through
        // unchecked.
        fun forceOverride(forceOverride: Boolean?) : Builder = apply{
            this.forceOverride = forceOverride
        }

        // Arguments are evaluated in order, so the exception names the first missing field among
        // jobUUID, waypointTaskUUID and trailerNumber.
        fun build() : ConfirmTrailerNumberReq {
            return ConfirmTrailerNumberReq(
                jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!"),
                waypointTaskUUID = this.waypointTaskUUID ?: throw NullPointerException("waypointTaskUUID is null!"),
                trailerNumber = this.trailerNumber ?: throw NullPointerException("trailerNumber is null!"),
                forceOverride = this.forceOverride
            )
        }


    }

    companion object {
        @JvmStatic
        fun builder() : Builder = Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults() : Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() : ConfirmTrailerNumberReq {
            // forceOverride may come out null here, as it may in a real request.
            return ConfirmTrailerNumberReq(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                waypointTaskUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                trailerNumber = RandomUtil.randomString(),
                forceOverride = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
