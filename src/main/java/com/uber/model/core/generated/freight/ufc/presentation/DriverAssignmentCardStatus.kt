/*
 * Models a card status as a tagged union: three optional members (tripStatus, pendingStatus,
 * acceptedStatus) plus a type tag naming which one is meant, serialized through the Gson adapter
 * named in the annotation. Values are immutable once built, and changes go through copy() or
 * toBuilder(), which both start from the current four values. The companion's create* factories
 * set one member together with its matching tag. The constructor and Builder accept any
 * combination without checking that the tag and the set member agree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverAssignmentCardStatus_GsonTypeAdapter::class)
open class DriverAssignmentCardStatus(
    private val tripStatus: TripStatus? = null,
    private val pendingStatus: PendingStatus? = null,
    private val acceptedStatus: AcceptedStatus? = null,
    private val type: DriverAssignmentCardStatusUnionType = DriverAssignmentCardStatusUnionType.UNKNOWN
) {
    // Shows only the first member that is set, falling back to acceptedStatus.
    internal open val _toString: String by lazy {
        // The branch is picked by which accessor returns non-null, not by type(), so
        // createUnknown() prints "DriverAssignmentCardStatus(type=UNKNOWN, acceptedStatus=null)".
        // The string is built on the first toString() call and reused after that.
        val (data, name) = when {
            tripStatus() != null -> tripStatus().toString() to "tripStatus"
            pendingStatus() != null -> pendingStatus().toString() to "pendingStatus"
            else -> acceptedStatus().toString() to "acceptedStatus"
        }

        "DriverAssignmentCardStatus(type=${type()}, $name=$data)"
    }

    open fun tripStatus(): TripStatus? = tripStatus

    open fun pendingStatus(): PendingStatus? = pendingStatus

    open fun acceptedStatus(): AcceptedStatus? = acceptedStatus

    open fun type(): DriverAssignmentCardStatusUnionType = type

    /**
     * Like the other is* checks, this reads only the tag, so a value made by
     * createTripStatus(null) answers true while tripStatus() returns null.
     */
    open fun isTripStatus(): Boolean {
        return type() == DriverAssignmentCardStatusUnionType.TRIP_STATUS
    }

    open fun isPendingStatus(): Boolean {
        return type() == DriverAssignmentCardStatusUnionType.PENDING_STATUS
    }

    open fun isAcceptedStatus(): Boolean {
        return type() == DriverAssignmentCardStatusUnionType.ACCEPTED_STATUS
    }

    open fun isUnknown(): Boolean {
        return type() == DriverAssignmentCardStatusUnionType.UNKNOWN
    }

    /**
     * Passes the current values in constructor order, so calling build() on the untouched result
     * gives an equal object.
     */
    internal open fun toBuilder(): Builder = Builder(tripStatus(), pendingStatus(), acceptedStatus(), type())

    override fun toString(): String = _toString

    /**
     * component1 to component4 follow constructor order, so val (trip, pending, accepted, type) =
     * status destructures each value into the matching name.
     */
    operator fun component1(): TripStatus? = tripStatus()

    operator fun component2(): PendingStatus? = pendingStatus()

    operator fun component3(): AcceptedStatus? = acceptedStatus()

    operator fun component4(): DriverAssignmentCardStatusUnionType = type()

    fun copy(
        tripStatus: TripStatus? = this.tripStatus(),
        pendingStatus: PendingStatus? = this.pendingStatus(),
        acceptedStatus: AcceptedStatus? = this.acceptedStatus(),
        type: DriverAssignmentCardStatusUnionType = this.type()
    ): DriverAssignmentCardStatus = DriverAssignmentCardStatus(tripStatus, pendingStatus, acceptedStatus, type)

    /**
     * All three members and the tag must match, so two statuses with the same tag but a different
     * member outside that tag are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DriverAssignmentCardStatus) {
            return false
        }
        if (tripStatus() != other.tripStatus()) {
            return false
        }
        if (pendingStatus() != other.pendingStatus()) {
            return false
        }
        if (acceptedStatus() != other.acceptedStatus()) {
            return false
        }
        return type() == other.type()
    }

    /**
     * Folds the four hashes with multiplier 31, counting null members as 0. For createUnknown()
     * every member is null, so the result is ((0*31+0)*31+0)*31 + UNKNOWN.hashCode(), which is
     * just the tag's hash.
     */
    override fun hashCode(): Int {
        return (((tripStatus()?.hashCode() ?: 0) * 31 +
            (pendingStatus()?.hashCode() ?: 0)) * 31 +
            (acceptedStatus()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    /**
     * The tag is stored as nullable, but type(...) takes only a non-null value, so a null can
     * arrive only through this constructor's argument; build() then throws NullPointerException.
     */
    open class Builder(
        private var tripStatus: TripStatus? = null,
        private var pendingStatus: PendingStatus? = null,
        private var acceptedStatus: AcceptedStatus? = null,
        private var type: DriverAssignmentCardStatusUnionType? = DriverAssignmentCardStatusUnionType.UNKNOWN
    ) {
        open fun tripStatus(tripStatus: TripStatus?): Builder = apply { this.tripStatus = tripStatus }
        open fun pendingStatus(pendingStatus: PendingStatus?): Builder = apply { this.pendingStatus = pendingStatus }
        open fun acceptedStatus(acceptedStatus: AcceptedStatus?): Builder = apply { this.acceptedStatus = acceptedStatus }
        open fun type(type: DriverAssignmentCardStatusUnionType): Builder = apply { this.type = type }
        open fun build(): DriverAssignmentCardStatus = DriverAssignmentCardStatus(
            tripStatus = tripStatus,
            pendingStatus = pendingStatus,
            acceptedStatus = acceptedStatus,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub() rather than from the all-null, UNKNOWN state that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createTripStatus(tripStatus: TripStatus?): DriverAssignmentCardStatus {
            // A null argument still yields the TRIP_STATUS tag, and the other two members stay
            // null.
            return DriverAssignmentCardStatus(
                tripStatus = tripStatus,
                type = DriverAssignmentCardStatusUnionType.TRIP_STATUS
            )
        }

        @JvmStatic
        fun createPendingStatus(pendingStatus: PendingStatus?): DriverAssignmentCardStatus {
            return DriverAssignmentCardStatus(
                pendingStatus = pendingStatus,
                type = DriverAssignmentCardStatusUnionType.PENDING_STATUS
            )
        }

        @JvmStatic
        fun createAcceptedStatus(acceptedStatus: AcceptedStatus?): DriverAssignmentCardStatus {
            return DriverAssignmentCardStatus(
                acceptedStatus = acceptedStatus,
                type = DriverAssignmentCardStatusUnionType.ACCEPTED_STATUS
            )
        }

        @JvmStatic
        fun createUnknown(): DriverAssignmentCardStatus {
            return DriverAssignmentCardStatus(
                type = DriverAssignmentCardStatusUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): DriverAssignmentCardStatus = DriverAssignmentCardStatus(
            tripStatus = RandomUtil.nullableOf { TripStatus.stub() },
            pendingStatus = RandomUtil.nullableOf { PendingStatus.stub() },
            acceptedStatus = RandomUtil.nullableOf { AcceptedStatus.stub() },
            type = RandomUtil.randomMemberOf(DriverAssignmentCardStatusUnionType::class.java)
        )
    }
}
