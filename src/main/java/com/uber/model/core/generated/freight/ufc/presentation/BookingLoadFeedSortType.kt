package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(BookingLoadFeedSortType_GsonTypeAdapter::class)
enum class BookingLoadFeedSortType {
    UNKNOWN,
    CARRIER_RATE,
    DEADHEAD,
    HIGHEST_LOADS_AVAILABLE_PER_WEEK,
    LOWEST_DISTANCE,
    NOT_SELECTED,
    RATE_PER_MILE,
    RELEVANCE,
    TOTAL_WEIGHT
}
