package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

/**
 * A new constant also needs a branch in fromValue, or its value decodes as UNKNOWN.
 */
enum class WaypointDetailCardUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "facilityBusinessCard")
    FACILITY_BUSINESS_CARD(2),

    @c_2(a = "facilityReviewsSummaryCard")
    FACILITY_REVIEWS_SUMMARY_CARD(3),

    @c_2(a = "appointmentCard")
    APPOINTMENT_CARD(4),

    @c_2(a = "infoFieldsCard")
    INFO_FIELDS_CARD(5),

    @c_2(a = "contactCard")
    CONTACT_CARD(6),

    @c_2(a = "notesCard")
    NOTES_CARD(7),

    @c_2(a = "waypointMapCard")
    WAYPOINT_MAP_CARD(8),

    @c_2(a = "facilityReviewsSummaryCardV2")
    FACILITY_REVIEWS_SUMMARY_CARD_V2(9);

    companion object {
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
