package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(BookingChannel_GsonTypeAdapter::class)
enum class BookingChannel {
    UNKNOWN,
    APP_MESSAGE,
    BIDDING,
    DEDICATED_LANE,
    DEEPLINK,
    FOR_YOU,
    HOME,
    RELOADS_POST_BOOKING,
    RELOADS_PRE_BOOKING,
    SAVED_LANE,
    SEARCH
}
