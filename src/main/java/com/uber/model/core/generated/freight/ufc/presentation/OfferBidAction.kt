/*
 * Holds the data behind an offer's bid button: the offer UUID, the button text and the modal shown
 * when placing a bid, plus an optional cancel modal, enabled flag and secondary action type. The
 * Builder gathers values in nullable fields, and build() checks the three required ones. toBuilder
 * copies an existing instance back into a Builder so callers can change some fields and build a
 * new immutable value.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Bidding action information containing bidding button logic.
 */
@GsonSerializable(OfferBidAction_GsonTypeAdapter::class)
data class OfferBidAction(
    @get:JvmName("offerUUID")
    val offerUUID: UUID,
    @get:JvmName("bidButtonText")
    val bidButtonText: String,
    @get:JvmName("placeBidModal")
    val placeBidModal: ConfirmationModal,
    @get:JvmName("cancelBidModal")
    val cancelBidModal: CancelBidConfirmationModal? = null,
    @get:JvmName("biddingEnabled")
    val biddingEnabled: Boolean? = null,
    @get:JvmName("actionType")
    val actionType: BiddingSecondaryActionType? = null
) {

    /**
     * Every field is nullable here, even the three the data class requires, so a half-filled
     * Builder is allowed until build().
     */
    class Builder(
        private var offerUUID: UUID? = null,
        private var bidButtonText: String? = null,
        private var placeBidModal: ConfirmationModal? = null,
        private var cancelBidModal: CancelBidConfirmationModal? = null,
        private var biddingEnabled: Boolean? = null,
        private var actionType: BiddingSecondaryActionType? = null
    ) {
        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun bidButtonText(bidButtonText: String) = apply { this.bidButtonText = bidButtonText }
        fun placeBidModal(placeBidModal: ConfirmationModal) = apply {
            this.placeBidModal = placeBidModal
        }
        fun cancelBidModal(cancelBidModal: CancelBidConfirmationModal?) = apply {
            this.cancelBidModal = cancelBidModal
        }
        /**
         * Accepts null as well, so a flag set earlier can be cleared back to unset; cancelBidModal
         * and actionType work the same way.
         */
        fun biddingEnabled(biddingEnabled: Boolean?) = apply { this.biddingEnabled = biddingEnabled }
        fun actionType(actionType: BiddingSecondaryActionType?) = apply {
            this.actionType = actionType
        }
        /**
         * The required fields are checked in the order offerUUID, bidButtonText, placeBidModal, so
         * when several are missing the exception names offerUUID. Optional fields pass through
         * even when null.
         */
        fun build(): OfferBidAction {
            val offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!")
            val bidButtonText = bidButtonText ?: throw NullPointerException("bidButtonText is null!")
            val placeBidModal = placeBidModal ?: throw NullPointerException("placeBidModal is null!")
            val cancelBidModal = cancelBidModal
            val biddingEnabled = biddingEnabled
            val actionType = actionType
            return OfferBidAction(
                offerUUID = offerUUID,
                bidButtonText = bidButtonText,
                placeBidModal = placeBidModal,
                cancelBidModal = cancelBidModal,
                biddingEnabled = biddingEnabled,
                actionType = actionType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * placeBidModal is always stubbed because the constructor requires it, while the three
         * optional fields go through the nullable RandomUtil helpers.
         */
        @JvmStatic
        fun stub() = OfferBidAction(
            offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            bidButtonText = RandomUtil.randomString(),
            placeBidModal = ConfirmationModal.stub(),
            cancelBidModal = RandomUtil.nullableOf(CancelBidConfirmationModal.Companion::stub),
            biddingEnabled = RandomUtil.nullableRandomBoolean(),
            actionType = RandomUtil.nullableOf(BiddingSecondaryActionType.Companion::stub)
        )
    }
    /**
     * Passes every field unchanged, so toBuilder().build() yields an instance equal to this one
     * under data class equality.
     */
    fun toBuilder() = Builder(
        offerUUID = offerUUID,
        bidButtonText = bidButtonText,
        placeBidModal = placeBidModal,
        cancelBidModal = cancelBidModal,
        biddingEnabled = biddingEnabled,
        actionType = actionType
    )
}
