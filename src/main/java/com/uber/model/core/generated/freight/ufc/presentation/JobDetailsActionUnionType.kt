/*
 * Lists the kinds of action a job-details union can carry. Each constant has an integer code from
 * 1 to 30 and a Gson wire name set by @SerializedName. fromValue maps a code back to its constant
 * and returns UNKNOWN for any code not listed. The integer code and the JSON name are independent
 * of each other, so both must be kept in step with the when branches in fromValue.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
enum class JobDetailsActionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("bookJobAction") BOOK_JOB_ACTION(2),
    @SerializedName("offerJobAction") OFFER_JOB_ACTION(3),
    @SerializedName("decideOnOfferAction") DECIDE_ON_OFFER_ACTION(4),
    @SerializedName("shareJobAction") SHARE_JOB_ACTION(5),
    @SerializedName("headToPickUpAction") HEAD_TO_PICK_UP_ACTION(6),
    @SerializedName("completeDeliveryAction") COMPLETE_DELIVERY_ACTION(7),
    @SerializedName("uploadDocumentAction") UPLOAD_DOCUMENT_ACTION(8),
    @SerializedName("bookOfferAction") BOOK_OFFER_ACTION(9),
    @SerializedName("submitDocsAction") SUBMIT_DOCS_ACTION(10),
    @SerializedName("dispatchOfferAction") DISPATCH_OFFER_ACTION(11),
    @SerializedName("decideOnOfferDispatchAction") DECIDE_ON_OFFER_DISPATCH_ACTION(12),
    @SerializedName("shareOfferAction") SHARE_OFFER_ACTION(13),
    @SerializedName("arriveAtWaypointAction") ARRIVE_AT_WAYPOINT_ACTION(14),
    @SerializedName("leaveWaypointAction") LEAVE_WAYPOINT_ACTION(15),
    @SerializedName("decideOnTenderDispatchAction") DECIDE_ON_TENDER_DISPATCH_ACTION(16),
    @SerializedName("completeTrailerDropAction") COMPLETE_TRAILER_DROP_ACTION(17),
    @SerializedName("confirmTrailerNumberAction") CONFIRM_TRAILER_NUMBER_ACTION(18),
    @SerializedName("decideOnJobTenderDispatchAction") DECIDE_ON_JOB_TENDER_DISPATCH_ACTION(19),
    @SerializedName("decideOnJobTenderBookAction") DECIDE_ON_JOB_TENDER_BOOK_ACTION(20),
    @SerializedName("bookingSuspendedAction") BOOKING_SUSPENDED_ACTION(21),
    @SerializedName("dedicatedLaneAction") DEDICATED_LANE_ACTION(22),
    @SerializedName("tenderDispatchAction") TENDER_DISPATCH_ACTION(23),
    @SerializedName("shareProductAction") SHARE_PRODUCT_ACTION(24),
    /**
     * The action-sheet variants get their own codes, separate from their counterparts. For
     * example, ARRIVE_AT_WAYPOINT_ACTION is 14 while ARRIVE_AT_WAYPOINT_ACTION_SHEET is 26, so the
     * two are never confused.
     */
    @SerializedName("headToFirstWaypointActionSheet") HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET(25),
    @SerializedName("arriveAtWaypointActionSheet") ARRIVE_AT_WAYPOINT_ACTION_SHEET(26),
    @SerializedName("leaveWaypointActionSheet") LEAVE_WAYPOINT_ACTION_SHEET(27),
    @SerializedName("bidOnlyAction") BID_ONLY_ACTION(28),
    @SerializedName("completeDeliveryActionSheet") COMPLETE_DELIVERY_ACTION_SHEET(29),
    /**
     * This is the highest code. A new constant also needs a matching branch in fromValue, or its
     * code will decode as UNKNOWN.
     */
    @SerializedName("confirmTrailerNumberActionV2") CONFIRM_TRAILER_NUMBER_ACTION_V2(30);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): JobDetailsActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> BOOK_JOB_ACTION
            3 -> OFFER_JOB_ACTION
            4 -> DECIDE_ON_OFFER_ACTION
            5 -> SHARE_JOB_ACTION
            6 -> HEAD_TO_PICK_UP_ACTION
            7 -> COMPLETE_DELIVERY_ACTION
            8 -> UPLOAD_DOCUMENT_ACTION
            9 -> BOOK_OFFER_ACTION
            10 -> SUBMIT_DOCS_ACTION
            11 -> DISPATCH_OFFER_ACTION
            12 -> DECIDE_ON_OFFER_DISPATCH_ACTION
            13 -> SHARE_OFFER_ACTION
            14 -> ARRIVE_AT_WAYPOINT_ACTION
            15 -> LEAVE_WAYPOINT_ACTION
            16 -> DECIDE_ON_TENDER_DISPATCH_ACTION
            17 -> COMPLETE_TRAILER_DROP_ACTION
            18 -> CONFIRM_TRAILER_NUMBER_ACTION
            19 -> DECIDE_ON_JOB_TENDER_DISPATCH_ACTION
            20 -> DECIDE_ON_JOB_TENDER_BOOK_ACTION
            21 -> BOOKING_SUSPENDED_ACTION
            22 -> DEDICATED_LANE_ACTION
            23 -> TENDER_DISPATCH_ACTION
            24 -> SHARE_PRODUCT_ACTION
            25 -> HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET
            26 -> ARRIVE_AT_WAYPOINT_ACTION_SHEET
            27 -> LEAVE_WAYPOINT_ACTION_SHEET
            28 -> BID_ONLY_ACTION
            29 -> COMPLETE_DELIVERY_ACTION_SHEET
            // Codes above 30 are not listed here and fall through to the else branch.
            30 -> CONFIRM_TRAILER_NUMBER_ACTION_V2
            else -> UNKNOWN
        }
    }
}
