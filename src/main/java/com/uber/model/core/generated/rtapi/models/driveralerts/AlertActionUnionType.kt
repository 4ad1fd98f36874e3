/*
 * Enum naming which member of the AlertAction union is set, with an Int value per constant and a
 * JSON name given by @SerializedName. Gson reads and writes a constant by that JSON name, never by
 * value or by the Kotlin constant name, while fromValue maps an Int back to its constant. The
 * values run from 1 to 35 in declaration order, one per constant.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.google.gson.annotations.SerializedName

/**
 * Which member of AlertAction is set. value is the member's field tag; the JSON names are the member
 * names.
 */
enum class AlertActionUnionType(val value: Int) {
    @SerializedName("noop")
    NOOP(1),
    @SerializedName("goOffline")
    GO_OFFLINE(2),
    @SerializedName("unsetDestination")
    UNSET_DESTINATION(3),
    @SerializedName("updateDestination")
    UPDATE_DESTINATION(4),
    @SerializedName("openPreferences")
    OPEN_PREFERENCES(5),
    @SerializedName("goOnline")
    GO_ONLINE(6),
    @SerializedName("deeplink")
    DEEPLINK(7),
    @SerializedName("resetPreferences")
    RESET_PREFERENCES(8),
    @SerializedName("updateSafetyRideCheck")
    UPDATE_SAFETY_RIDE_CHECK(9),
    @SerializedName("logOut")
    LOG_OUT(10),
    @SerializedName("acceptQueuePickup")
    ACCEPT_QUEUE_PICKUP(11),
    @SerializedName("declineQueuePickup")
    DECLINE_QUEUE_PICKUP(12),
    @SerializedName("acceptDriverReposition")
    ACCEPT_DRIVER_REPOSITION(13),
    @SerializedName("declineDriverReposition")
    DECLINE_DRIVER_REPOSITION(14),
    /**
     * The JSON name keeps the dhl prefix, while AlertAction_GsonTypeAdapter reads and writes this
     * member with the ForceOfflineAction type from the safety package.
     */
    @SerializedName("dhlForceOfflineAction")
    DHL_FORCE_OFFLINE_ACTION(15),
    @SerializedName("cancelJob")
    CANCEL_JOB(16),
    @SerializedName("cancelJobs")
    CANCEL_JOBS(17),
    @SerializedName("notifyAutoAcceptProgress")
    NOTIFY_AUTO_ACCEPT_PROGRESS(18),
    @SerializedName("driverAlert")
    DRIVER_ALERT(19),
    @SerializedName("completeWaypoint")
    COMPLETE_WAYPOINT(20),
    @SerializedName("contact")
    CONTACT(21),
    @SerializedName("goOfflineWithNudgeAction")
    GO_OFFLINE_WITH_NUDGE_ACTION(22),
    @SerializedName("updatePreferences")
    UPDATE_PREFERENCES(23),
    @SerializedName("updateDriverAvailability")
    UPDATE_DRIVER_AVAILABILITY(24),
    @SerializedName("completeTrip")
    COMPLETE_TRIP(25),
    @SerializedName("acceptOffer")
    ACCEPT_OFFER(26),
    @SerializedName("rejectOffer")
    REJECT_OFFER(27),
    @SerializedName("payThenUploadReceiptTask")
    PAY_THEN_UPLOAD_RECEIPT_TASK(28),
    @SerializedName("cancelTripAlertTask")
    CANCEL_TRIP_ALERT_TASK(29),
    @SerializedName("cancelPendingJobs")
    CANCEL_PENDING_JOBS(30),
    @SerializedName("navigateToStore")
    NAVIGATE_TO_STORE(31),
    @SerializedName("openShoppingCart")
    OPEN_SHOPPING_CART(32),
    @SerializedName("openEvfLayout")
    OPEN_EVF_LAYOUT(33),
    @SerializedName("earnerTripResetSequenceAndCollapseAgenda")
    EARNER_TRIP_RESET_SEQUENCE_AND_COLLAPSE_AGENDA(34),
    @SerializedName("earnerTripLaunchLayout")
    EARNER_TRIP_LAUNCH_LAYOUT(35);

    companion object {
        /** The constant for a field tag, or null for a tag that names no member. */
        @JvmStatic
        fun fromValue(value: Int): AlertActionUnionType? {
            // Maps with an explicit when rather than by ordinal, so reordering the constants
            // leaves the mapping unchanged. For example, fromValue(15) gives
            // DHL_FORCE_OFFLINE_ACTION, while 0, 36 or any negative number falls to else and gives
            // null.
            return when (value) {
                1 -> NOOP
                2 -> GO_OFFLINE
                3 -> UNSET_DESTINATION
                4 -> UPDATE_DESTINATION
                5 -> OPEN_PREFERENCES
                6 -> GO_ONLINE
                7 -> DEEPLINK
                8 -> RESET_PREFERENCES
                9 -> UPDATE_SAFETY_RIDE_CHECK
                10 -> LOG_OUT
                11 -> ACCEPT_QUEUE_PICKUP
                12 -> DECLINE_QUEUE_PICKUP
                13 -> ACCEPT_DRIVER_REPOSITION
                14 -> DECLINE_DRIVER_REPOSITION
                15 -> DHL_FORCE_OFFLINE_ACTION
                16 -> CANCEL_JOB
                17 -> CANCEL_JOBS
                18 -> NOTIFY_AUTO_ACCEPT_PROGRESS
                19 -> DRIVER_ALERT
                20 -> COMPLETE_WAYPOINT
                21 -> CONTACT
                22 -> GO_OFFLINE_WITH_NUDGE_ACTION
                23 -> UPDATE_PREFERENCES
                24 -> UPDATE_DRIVER_AVAILABILITY
                25 -> COMPLETE_TRIP
                26 -> ACCEPT_OFFER
                27 -> REJECT_OFFER
                28 -> PAY_THEN_UPLOAD_RECEIPT_TASK
                29 -> CANCEL_TRIP_ALERT_TASK
                30 -> CANCEL_PENDING_JOBS
                31 -> NAVIGATE_TO_STORE
                32 -> OPEN_SHOPPING_CART
                33 -> OPEN_EVF_LAYOUT
                34 -> EARNER_TRIP_RESET_SEQUENCE_AND_COLLAPSE_AGENDA
                35 -> EARNER_TRIP_LAUNCH_LAYOUT
                else -> null
            }
        }
    }
}
