/*
 * Wraps the two kinds of bid action, placing a new bid or editing an existing one, behind one
 * type. Each getter reads the matching field of whichever case it holds through an exhaustive
 * when, so callers need not branch themselves.
 */
package com.uber.dedicatedlaneaction

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.generated.freight.ufc.presentation.BidEntryCard
import com.uber.model.core.generated.freight.ufc.presentation.EditBidActionV2
import com.uber.model.core.generated.freight.ufc.presentation.LaneForecast
import com.uber.model.core.generated.freight.ufc.presentation.LanePreferencesCard
import com.uber.model.core.generated.freight.ufc.presentation.PlaceBidActionV2
import com.uber.model.core.generated.freight.ufc.presentation.Product

/** A bid action: either placing a new bid or editing an existing one. */
sealed class BidAction {
    data class Place(val action: PlaceBidActionV2) : BidAction()

    data class Edit(val action: EditBidActionV2) : BidAction()

    /**
     * A Place answers with its carrierLaneProduct, but an Edit answers with its offerBidProduct,
     * so the two cases read different fields here.
     */
    fun getProduct(): Product {
        return when (this) {
            is Place -> action.carrierLaneProduct
            is Edit -> action.offerBidProduct
        }
    }

    /**
     * Null only for an Edit whose carrierLaneProduct is absent; a Place always has a product here.
     */
    fun getProductUuid(): UUID? {
        return when (this) {
            is Place -> action.carrierLaneProduct.productUUID
            is Edit -> action.carrierLaneProduct?.productUUID
        }
    }

    /**
     * The when yields the lane offer metadata, or null for an Edit missing its product, metadata
     * or lane offer metadata; the trailing safe call then takes the forecast, so any missing link
     * gives null.
     */
    fun getLaneForecast(): LaneForecast? {
        return when (this) {
            is Place -> action.carrierLaneProduct.productMetadata.laneOfferMetadata
            is Edit -> action.carrierLaneProduct?.productMetadata?.laneOfferMetadata
        }?.laneForecast
    }

    fun getLanePreferencesCards(): List<LanePreferencesCard> {
        return when (this) {
            is Place -> action.lanePreferencesCards
            is Edit -> action.lanePreferencesCards
        }
    }

    fun getBidEntryCards(): List<BidEntryCard>? {
        return when (this) {
            is Place -> action.bidEntryCards
            is Edit -> action.bidEntryCards
        }
    }

    fun getSubmissionChannel(): SubmissionChannel {
        return when (this) {
            is Place -> action.submissionChannel
            is Edit -> action.submissionChannel
        }
    }

    /**
     * Both builders return the base type, not the specific case.
     */
    companion object BidActionFactory {
        fun ofPlace(place: PlaceBidActionV2): BidAction {
            return Place(place)
        }

        fun ofEdit(edit: EditBidActionV2): BidAction {
            return Edit(edit)
        }
    }
}
