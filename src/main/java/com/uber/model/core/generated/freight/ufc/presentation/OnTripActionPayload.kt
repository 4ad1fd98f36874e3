/*
 * Models an on-trip action as a tagged union: the type field names which of seven optional action
 * payloads a value carries. The companion's create methods each set one payload together with its
 * matching type. stub and builderWithDefaults fill in random data. Builder stages fields in
 * private vars and copies them into a new immutable value on build. The is-checks read only type,
 * while toString reads the payload fields, so the two can disagree when the fields and the type
 * were set apart.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OnTripActionPayload_GsonTypeAdapter::class)
data class OnTripActionPayload(
    @get:JvmName("headToFirstWaypoint") val headToFirstWaypoint: HeadToFirstWaypointActionPayload? = null,
    @get:JvmName("arriveAtWaypoint") val arriveAtWaypoint: ArriveAtWaypointActionPayload? = null,
    @get:JvmName("leaveWaypoint") val leaveWaypoint: LeaveWaypointActionPayload? = null,
    @get:JvmName("reportDelay") val reportDelay: ReportDelayWaypointActionPayload? = null,
    @get:JvmName("completeDelivery") val completeDelivery: CompleteDeliveryActionPayload? = null,
    @get:JvmName("confirmTrailerNumber") val confirmTrailerNumber: ConfirmTrailerNumberActionPayload? = null,
    @get:JvmName("editTrailerNumber") val editTrailerNumber: EditTrailerNumberActionPayload? = null,
    @get:JvmName("type") val type: OnTripActionPayloadUnionType = OnTripActionPayloadUnionType.UNKNOWN
) {

    companion object {
        /**
         * JvmStatic on each companion method lets Java callers call it on OnTripActionPayload
         * directly, without going through Companion.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub data, so each builder field already holds a random value or null until
         * a setter overwrites it.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): OnTripActionPayload {
            // Each member is independently either a random stub or null, and the type is drawn on
            // its own, so the chosen type is not tied to which members are set.
            return OnTripActionPayload(
                headToFirstWaypoint = RandomUtil.nullableOf(HeadToFirstWaypointActionPayload.Companion::stub),
                arriveAtWaypoint = RandomUtil.nullableOf(ArriveAtWaypointActionPayload.Companion::stub),
                leaveWaypoint = RandomUtil.nullableOf(LeaveWaypointActionPayload.Companion::stub),
                reportDelay = RandomUtil.nullableOf(ReportDelayWaypointActionPayload.Companion::stub),
                completeDelivery = RandomUtil.nullableOf(CompleteDeliveryActionPayload.Companion::stub),
                confirmTrailerNumber = RandomUtil.nullableOf(ConfirmTrailerNumberActionPayload.Companion::stub),
                editTrailerNumber = RandomUtil.nullableOf(EditTrailerNumberActionPayload.Companion::stub),
                type = RandomUtil.randomMemberOf(OnTripActionPayloadUnionType::class.java))
        }

        /**
         * The payload may be null: createHeadToFirstWaypoint(null) gives type
         * HEAD_TO_FIRST_WAYPOINT with every member null, so isHeadToFirstWaypoint() is true and
         * toString shows editTrailerNumber=null.
         */
        @JvmStatic
        fun createHeadToFirstWaypoint(payload: HeadToFirstWaypointActionPayload?) = OnTripActionPayload(headToFirstWaypoint = payload, type = OnTripActionPayloadUnionType.HEAD_TO_FIRST_WAYPOINT)

        /**
         * Same pattern as the other create methods: one member plus its matching type, with all
         * other members left null.
         */
        @JvmStatic
        fun createArriveAtWaypoint(payload: ArriveAtWaypointActionPayload?) = OnTripActionPayload(arriveAtWaypoint = payload, type = OnTripActionPayloadUnionType.ARRIVE_AT_WAYPOINT)

        @JvmStatic
        fun createLeaveWaypoint(payload: LeaveWaypointActionPayload?) = OnTripActionPayload(leaveWaypoint = payload, type = OnTripActionPayloadUnionType.LEAVE_WAYPOINT)

        @JvmStatic
        fun createReportDelay(payload: ReportDelayWaypointActionPayload?) = OnTripActionPayload(reportDelay = payload, type = OnTripActionPayloadUnionType.REPORT_DELAY)

        @JvmStatic
        fun createCompleteDelivery(payload: CompleteDeliveryActionPayload?) = OnTripActionPayload(completeDelivery = payload, type = OnTripActionPayloadUnionType.COMPLETE_DELIVERY)

        @JvmStatic
        fun createConfirmTrailerNumber(payload: ConfirmTrailerNumberActionPayload?) = OnTripActionPayload(confirmTrailerNumber = payload, type = OnTripActionPayloadUnionType.CONFIRM_TRAILER_NUMBER)

        @JvmStatic
        fun createEditTrailerNumber(payload: EditTrailerNumberActionPayload?) = OnTripActionPayload(editTrailerNumber = payload, type = OnTripActionPayloadUnionType.EDIT_TRAILER_NUMBER)

        /**
         * All members are null here, so toString falls through to its else branch and prints
         * OnTripActionPayload(type=UNKNOWN, editTrailerNumber=null).
         */
        @JvmStatic
        fun createUnknown() = OnTripActionPayload(type = OnTripActionPayloadUnionType.UNKNOWN)
    }

    // Shows the type and the first non-null member
    internal val _toString: String by lazy {
        "OnTripActionPayload(type=$type, ${when {
        headToFirstWaypoint != null -> "headToFirstWaypoint=$headToFirstWaypoint"
        arriveAtWaypoint != null -> "arriveAtWaypoint=$arriveAtWaypoint"
        leaveWaypoint != null -> "leaveWaypoint=$leaveWaypoint"
        reportDelay != null -> "reportDelay=$reportDelay"
        completeDelivery != null -> "completeDelivery=$completeDelivery"
        confirmTrailerNumber != null -> "confirmTrailerNumber=$confirmTrailerNumber"
        else -> "editTrailerNumber=$editTrailerNumber"
        }})"
    }

    /**
     * Checks the tag only; it does not check that headToFirstWaypoint is non-null.
     */
    fun isHeadToFirstWaypoint() = type == OnTripActionPayloadUnionType.HEAD_TO_FIRST_WAYPOINT

    fun isArriveAtWaypoint() = type == OnTripActionPayloadUnionType.ARRIVE_AT_WAYPOINT

    fun isLeaveWaypoint() = type == OnTripActionPayloadUnionType.LEAVE_WAYPOINT

    fun isReportDelay() = type == OnTripActionPayloadUnionType.REPORT_DELAY

    fun isCompleteDelivery() = type == OnTripActionPayloadUnionType.COMPLETE_DELIVERY

    fun isConfirmTrailerNumber() = type == OnTripActionPayloadUnionType.CONFIRM_TRAILER_NUMBER

    fun isEditTrailerNumber() = type == OnTripActionPayloadUnionType.EDIT_TRAILER_NUMBER

    /**
     * Copies all eight fields in constructor order, so build() on the result gives back an equal
     * value.
     */
    internal fun toBuilder(): Builder = Builder(headToFirstWaypoint, arriveAtWaypoint, leaveWaypoint, reportDelay,
        completeDelivery, confirmTrailerNumber, editTrailerNumber, type)

    /**
     * The text is computed once per instance, on the first call. The fields are vals, so the
     * references it captured stay the same afterwards.
     */
    override fun toString() = _toString

    fun isUnknown() = type == OnTripActionPayloadUnionType.UNKNOWN

    /**
     * Setters return this, so calls can be chained. Several members can be staged at once, and
     * none of them touches type. type is nullable here only as a constructor parameter; the type
     * setter accepts only a non-null value.
     */
    open class Builder(
        private var headToFirstWaypoint: HeadToFirstWaypointActionPayload? = null,
        private var arriveAtWaypoint: ArriveAtWaypointActionPayload? = null,
        private var leaveWaypoint: LeaveWaypointActionPayload? = null,
        private var reportDelay: ReportDelayWaypointActionPayload? = null,
        private var completeDelivery: CompleteDeliveryActionPayload? = null,
        private var confirmTrailerNumber: ConfirmTrailerNumberActionPayload? = null,
        private var editTrailerNumber: EditTrailerNumberActionPayload? = null,
        private var type: OnTripActionPayloadUnionType? = OnTripActionPayloadUnionType.UNKNOWN
    ) {
        /**
         * Setting a member leaves type alone. For example, builder().leaveWaypoint(p).build()
         * yields type UNKNOWN, so isLeaveWaypoint() is false until type(LEAVE_WAYPOINT) is also
         * called.
         */
        open fun headToFirstWaypoint(headToFirstWaypoint: HeadToFirstWaypointActionPayload?): Builder = apply { this.headToFirstWaypoint = headToFirstWaypoint }

        open fun arriveAtWaypoint(arriveAtWaypoint: ArriveAtWaypointActionPayload?): Builder = apply { this.arriveAtWaypoint = arriveAtWaypoint }

        open fun leaveWaypoint(leaveWaypoint: LeaveWaypointActionPayload?): Builder = apply { this.leaveWaypoint = leaveWaypoint }

        open fun reportDelay(reportDelay: ReportDelayWaypointActionPayload?): Builder = apply { this.reportDelay = reportDelay }

        open fun completeDelivery(completeDelivery: CompleteDeliveryActionPayload?): Builder = apply { this.completeDelivery = completeDelivery }

        open fun confirmTrailerNumber(confirmTrailerNumber: ConfirmTrailerNumberActionPayload?): Builder = apply { this.confirmTrailerNumber = confirmTrailerNumber }

        open fun editTrailerNumber(editTrailerNumber: EditTrailerNumberActionPayload?): Builder = apply { this.editTrailerNumber = editTrailerNumber }

        open fun type(type: OnTripActionPayloadUnionType): Builder = apply { this.type = type }

        /**
         * Throws NullPointerException only when type is null, which needs a null passed to the
         * Builder constructor. All the members may be null.
         */
        open fun build(): OnTripActionPayload = OnTripActionPayload(
            headToFirstWaypoint = headToFirstWaypoint,
            arriveAtWaypoint = arriveAtWaypoint,
            leaveWaypoint = leaveWaypoint,
            reportDelay = reportDelay,
            completeDelivery = completeDelivery,
            confirmTrailerNumber = confirmTrailerNumber,
            editTrailerNumber = editTrailerNumber,
            type = type ?: throw NullPointerException("type is null!"))
    }
}
