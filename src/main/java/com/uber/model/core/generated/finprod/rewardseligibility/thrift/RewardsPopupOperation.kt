package com.uber.model.core.generated.finprod.rewardseligibility.thrift

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(RewardsPopupOperation_GsonTypeAdapter::class)
enum class RewardsPopupOperation {
    UNKNOWN
}
