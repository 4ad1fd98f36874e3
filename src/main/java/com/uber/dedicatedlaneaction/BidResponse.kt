/*
 * Holds the outcome of a bid call as one of two cases: Create for a newly created lane offer bid
 * and Replace for a replaced one. Each case carries the ApiResult with that call's own success and
 * error types, so one type can carry either result.
 */
package com.uber.dedicatedlaneaction

import com.uber.model.core.generated.edge.services.freight.carrier.CreateLaneOfferBidV2Errors
import com.uber.model.core.generated.edge.services.freight.carrier.ReplaceLaneOfferBidV2Errors
import com.uber.model.core.generated.freight.ufc.CreateLaneOfferBidRes
import com.uber.model.core.generated.freight.ufc.ReplaceLaneOfferBidRes
import realtime.ApiResult

/** Result of creating a new bid or replacing an existing one. */
sealed class BidResponse {
    data class Create(
        val response: ApiResult<CreateLaneOfferBidRes, CreateLaneOfferBidV2Errors>,
    ) :
        BidResponse()

    data class Replace(
        val response: ApiResult<ReplaceLaneOfferBidRes, ReplaceLaneOfferBidV2Errors>,
    ) :
        BidResponse()

    /**
     * Builds either case typed as BidResponse.
     */
    companion object BidResponseFactory {
        fun ofCreate(
            response: ApiResult<CreateLaneOfferBidRes, CreateLaneOfferBidV2Errors>,
        ): BidResponse {
            return Create(response)
        }

        fun ofReplace(
            response: ApiResult<ReplaceLaneOfferBidRes, ReplaceLaneOfferBidV2Errors>,
        ): BidResponse {
            return Replace(response)
        }
    }
}
