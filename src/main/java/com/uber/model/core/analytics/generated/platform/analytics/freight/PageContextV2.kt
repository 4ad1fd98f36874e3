/*
 * Lists the page contexts an event can carry. PageContextV2_GsonTypeAdapter reads and writes them
 * as strings.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PageContextV2_GsonTypeAdapter::class)
enum class PageContextV2 {
    /**
     * UNKNOWN is what the adapter's read returns for an unmatched string, so it must stay. Wire
     * names come from constant names, not position, so reordering or inserting constants does not
     * change them.
     */
    UNKNOWN,
    ACTIVE_JOBS,
    ALTERNATIVE_JOBS,
    ASSIGN_DRIVER,
    ASSIGN_TRUCK,
    BOOK_PRODUCT,
    CARRIER_MANAGEMENT,
    DEDICATED_LANE_LIST,
    DISPATCH_OFFER,
    DISPATCH_PRODUCT,
    DRIVER_LIST,
    DRIVER_PROFILE,
    FACILITY_REVIEWS,
    FTUX,
    HOME,
    JOB_DETAILS,
    JOB_EARNINGS,
    PAST_JOBS,
    PAYMENT_EDUCATION,
    PAYOUT_SETTINGS,
    PENDING_OFFERS,
    PRODUCT_DETAILS,
    RECENT_PAYOUTS,
    RECOMMENDATION,
    RELATED_BUNDLE,
    RELOADS,
    SAVED_SEARCH_HOME,
    SAVED_SEARCH_LOCATION_SEARCH,
    SAVED_SEARCH_RESULTS,
    SEARCH,
    SIMILAR_PRODUCTS,
    TRAILER_POOL_EDUCATION,
    TRAILER_USE_AGREEMENT,
    WAYPOINT_DETAILS
}
