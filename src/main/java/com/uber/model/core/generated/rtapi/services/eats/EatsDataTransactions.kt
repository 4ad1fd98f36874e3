package com.uber.model.core.generated.rtapi.services.eats

import logging.Logger
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.ServiceKey

/**
 * The calls whose answer EatsClient hands on. A subclass overrides only the calls whose data it
 * must update; the default only logs.
 */
abstract class EatsDataTransactions<D : ClientProtocol> {
    open fun getChainStoreTransaction(data: D, response: ApiResult<GetEaterStoreResponseV2, GetChainStoreErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.eats.EatsApi")).log("Was called but not overridden!")
    }

    open fun getEaterItemsTransaction(data: D, response: ApiResult<GetEaterItemsResponse, GetEaterItemsErrors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.eats.EatsApi")).log("Was called but not overridden!")
    }

    open fun getEaterStoreV2Transaction(data: D, response: ApiResult<GetEaterStoreResponseV2, GetEaterStoreV2Errors>) {
        Logger.forKey(ServiceKey("com.uber.model.core.generated.rtapi.services.eats.EatsApi")).log("Was called but not overridden!")
    }
}
