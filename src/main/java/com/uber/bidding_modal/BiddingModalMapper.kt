/*
 * Builds analytics metadata for the bidding modal from the product and its confirmation cards. A
 * missing product becomes an empty UUID string and a null details type, and the card titles are
 * flattened into one string.
 */
package com.uber.bidding_modal

import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingModalMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard
import com.uber.model.core.generated.freight.ufc.presentation.Product

object BiddingModalMapper {
    @JvmStatic
    fun toBiddingModalMetadata(
        product: Product?,
        cards: List<ConfirmationModalCard>,
    ): BiddingModalMetadata = BiddingModalMetadata(
        product?.productUUID?.toString() ?: "",
        product
            ?.productMetadata
            ?.legacyOfferMetadata
            ?.detailsType
            ?.toString(),
        formatConfirmationCards(cards),
    )

    /**
     * Titles are joined with "; " within each card and across cards. A card without a text-icon
     * list contributes an empty string, so cards titled [A, B] and [] give "A; B; ".
     */
    private fun formatConfirmationCards(cards: List<ConfirmationModalCard>): String =
        cards.joinToString("; ") { card ->
            card.textIconListCard?.textIconCards?.joinToString("; ") { it.title }.orEmpty()
        }
}
