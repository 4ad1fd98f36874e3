package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(BiddingIndicatorStatus_GsonTypeAdapter::class)
enum class BiddingIndicatorStatus {
    UNKNOWN,
    AVAILABLE,
    BID_WON,
    COUNTERED,
    COUNTERED_AT_BID_PRICE,
    COUNTEROFFER_REBIDDING_V2,
    PLACED,
    REJECTED
}
