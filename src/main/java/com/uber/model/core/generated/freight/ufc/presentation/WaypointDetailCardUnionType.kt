/*
 * Lists the kinds of card a waypoint detail union can hold. Each kind has a numeric code and the
 * string name that Gson reads and writes through SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class WaypointDetailCardUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "facilityBusinessCard")
    FACILITY_BUSINESS_CARD(2),

    @SerializedName(value = "facilityReviewsSummaryCard")
    FACILITY_REVIEWS_SUMMARY_CARD(3),

    @SerializedName(value = "appointmentCard")
    APPOINTMENT_CARD(4),

    @SerializedName(value = "infoFieldsCard")
    INFO_FIELDS_CARD(5),

    @SerializedName(value = "contactCard")
    CONTACT_CARD(6),

    @SerializedName(value = "notesCard")
    NOTES_CARD(7),

    @SerializedName(value = "waypointMapCard")
    WAYPOINT_MAP_CARD(8),

    /**
     * A constant added after this one needs a matching branch in fromValue, or its code decodes as
     * UNKNOWN.
     */
    @SerializedName(value = "facilityReviewsSummaryCardV2")
    FACILITY_REVIEWS_SUMMARY_CARD_V2(9);

    companion object {
        /**
         * Maps codes 1 to 9 to their constants. Any other number, such as 0 or 10, falls back to
         * UNKNOWN, so an unrecognised code never throws.
         */
        @JvmStatic
        fun fromValue(value: Int): WaypointDetailCardUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> FACILITY_BUSINESS_CARD
                3 -> FACILITY_REVIEWS_SUMMARY_CARD
                4 -> APPOINTMENT_CARD
                5 -> INFO_FIELDS_CARD
                6 -> CONTACT_CARD
                7 -> NOTES_CARD
                8 -> WAYPOINT_MAP_CARD
                9 -> FACILITY_REVIEWS_SUMMARY_CARD_V2
                else -> UNKNOWN
            }
        }
    }
}
