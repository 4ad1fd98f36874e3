/*
 * Converts between the raw event-type strings and the proto EventType enum in both directions.
 */
package com.uber.reporter

import com.uber.uflurry.v2.protos.model.EventType

object EventTypeMapper {
    /**
     * Matching is exact and case-sensitive, so "Tap", "" or any unlisted string falls to the else
     * branch and becomes EVENT_TYPE_CUSTOM.
     */
    fun toEventType(raw: String): EventType {
        return when (raw) {
            "custom" -> EventType.EVENT_TYPE_CUSTOM
            "scroll" -> EventType.EVENT_TYPE_SCROLL
            "system" -> EventType.EVENT_TYPE_SYSTEM
            "backgrounded" -> EventType.EVENT_TYPE_BACKGROUNDED
            "lifecycle" -> EventType.EVENT_TYPE_LIFECYCLE
            "experiment" -> EventType.EVENT_TYPE_EXPERIMENT
            "tap" -> EventType.EVENT_TYPE_TAP
            "ucam" -> EventType.EVENT_TYPE_UCAM
            "foregrounded" -> EventType.EVENT_TYPE_FOREGROUNDED
            "impression" -> EventType.EVENT_TYPE_IMPRESSION
            "page_view" -> EventType.EVENT_TYPE_PAGE_VIEW
            "uberlite" -> EventType.EVENT_TYPE_UBERLITE
            "transaction" -> EventType.EVENT_TYPE_TRANSACTION
            else -> EventType.EVENT_TYPE_CUSTOM
        }
    }

    /**
     * As an expression, this when must cover every enum constant, so a new EventType value will
     * not compile until it is mapped here.
     */
    fun toEventName(raw: EventType): String {
        return when (raw) {
            // INVALID and UNRECOGNIZED have no string of their own and collapse to "custom", so
            // passing the result back through toEventType yields EVENT_TYPE_CUSTOM, not the
            // original value.
            EventType.EVENT_TYPE_INVALID,
            EventType.EVENT_TYPE_CUSTOM,
            EventType.UNRECOGNIZED -> "custom"
            // Every other name returned here appears in toEventType, so for these twelve types a
            // round trip returns the same constant, e.g. EVENT_TYPE_PAGE_VIEW to "page_view" and
            // back.
            EventType.EVENT_TYPE_LIFECYCLE -> "lifecycle"
            EventType.EVENT_TYPE_IMPRESSION -> "impression"
            EventType.EVENT_TYPE_TAP -> "tap"
            EventType.EVENT_TYPE_SCROLL -> "scroll"
            EventType.EVENT_TYPE_FOREGROUNDED -> "foregrounded"
            EventType.EVENT_TYPE_BACKGROUNDED -> "backgrounded"
            EventType.EVENT_TYPE_PAGE_VIEW -> "page_view"
            EventType.EVENT_TYPE_EXPERIMENT -> "experiment"
            EventType.EVENT_TYPE_SYSTEM -> "system"
            EventType.EVENT_TYPE_TRANSACTION -> "transaction"
            EventType.EVENT_TYPE_UCAM -> "ucam"
            EventType.EVENT_TYPE_UBERLITE -> "uberlite"
        }
    }
}
