/*
 * Holds a job UUID, a waypoint UUID and an optional check-in time as an immutable value whose
 * equality and hash use all three fields. Instances come from the constructor, from copy, or from
 * the mutable Builder, whose build call insists that both UUIDs are set. toBuilder and
 * builderWithDefaults put an existing instance or a stub back into a Builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ArriveAtWaypointReq_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ArriveAtWaypointReq(
    @get:JvmName("jobUUID") open val jobUUID: UUID,
    @get:JvmName("waypointUUID") open val waypointUUID: UUID,
    @get:JvmName("checkinTime") open val checkinTime: TimeInstant? = null
) {

    /**
     * component1 to component3 let destructuring read jobUUID, waypointUUID and checkinTime in
     * that order.
     */
    fun component1(): UUID = jobUUID

    fun component2(): UUID = waypointUUID

    fun component3(): TimeInstant? = checkinTime

    fun copy(
        jobUUID: UUID = this.jobUUID,
        waypointUUID: UUID = this.waypointUUID,
        checkinTime: TimeInstant? = this.checkinTime
    ): ArriveAtWaypointReq =
        ArriveAtWaypointReq(jobUUID, waypointUUID, checkinTime)

    /**
     * Two requests are equal when all three fields match by equals, so two null check-in times
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArriveAtWaypointReq) return false
        if (jobUUID != other.jobUUID) return false
        if (waypointUUID != other.waypointUUID) return false
        if (checkinTime != other.checkinTime) return false
        return true
    }

    /**
     * Combines the fields with multiplier 31 and counts null as 0; for hashes 1 and 2 and a null
     * checkinTime this gives (1*31+2)*31+0 = 1023, and overflow wraps silently.
     */
    override fun hashCode(): Int =
        (jobUUID.hashCode() * 31 + waypointUUID.hashCode()) * 31 + (checkinTime?.hashCode() ?: 0)

    override fun toString(): String =
        "ArriveAtWaypointReq(jobUUID=$jobUUID, waypointUUID=$waypointUUID, checkinTime=$checkinTime)"

    open class Builder(
        private var jobUUID: UUID? = null,
        private var waypointUUID: UUID? = null,
        private var checkinTime: TimeInstant? = null
    ) {

        open fun jobUUID(jobUUID: UUID): Builder =
            apply { this.jobUUID = jobUUID }

        open fun waypointUUID(waypointUUID: UUID): Builder =
            apply { this.waypointUUID = waypointUUID }

        open fun checkinTime(checkinTime: TimeInstant?): Builder =
            apply { this.checkinTime = checkinTime }

        /**
         * Throws NullPointerException if either UUID was never set, while checkinTime may stay
         * null.
         */
        open fun build(): ArriveAtWaypointReq =
            ArriveAtWaypointReq(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                checkinTime = checkinTime
            )
    }

    companion object {
        @JvmStatic
        fun stub(): ArriveAtWaypointReq =
            ArriveAtWaypointReq(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                waypointUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                checkinTime = RandomUtil.nullableOf(TimeInstant.Companion::stub)
            )

        @JvmStatic
        @kotlin.jvm.JvmName("builder")
        fun builder(): Builder =
            Builder()

        /**
         * Starts from a stub, so both required UUIDs are already set and build succeeds without
         * further calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()
    }

    open fun toBuilder(): Builder =
        Builder(
            jobUUID = jobUUID,
            waypointUUID = waypointUUID,
            checkinTime = checkinTime
        )
}
