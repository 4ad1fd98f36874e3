/*
 * Turns a compact feed card from a message payload into a grid row. buildCard maps whichever
 * variant is set, offer or tender, onto CompactFeedCardData. createCardPlugin wraps that data in a
 * CompactFeedCardPresenter with the caller's click listener. The price and subtitle helpers decide
 * which text goes in which slot, and the offer helpers share the same "price text present" test,
 * so their outputs stay consistent with each other.
 */
package freight.message.plugins;

import com.uber.model.core.generated.freight.ufc.presentation.CompactFeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.CompactOfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.CompactTenderCard;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardData;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardPresenter;
import util.StringUtils;
import ui.grid.GridAdapter;

public class CompactFeedCardFactory {

    /**
     * Returns null when the card has neither variant, so callers must null-check the result before
     * adding it to a grid list.
     */
    public static GridAdapter.GridItem createCardPlugin(CompactFeedCard compactFeedCard,
                                                        CompactFeedCardPresenter.OnCompactOfferCardClickListener cardClickListener) {
        CompactFeedCardData data = buildCard(compactFeedCard);
        if (data != null) {
            return new CompactFeedCardPresenter(data, cardClickListener);
        } else {
            return null;
        }
    }

    /**
     * The offer variant is checked first, so a card carrying both variants renders as an offer.
     * With neither variant set the result is null.
     */
    static CompactFeedCardData buildCard(CompactFeedCard card) {
        CompactOfferCard offerCard;
        CompactTenderCard tenderCard;
        if (card.compactOfferCard() != null) {
            offerCard = card.compactOfferCard();
            return CompactFeedCardData.create(offerPrice(offerCard), offerCard.titleText())
                    .setSecondaryText(offerSubtitle(offerCard))
                    .setSubTitle(offerCard.subtitleText())
                    .setNavInfo(offerCard.promptText())
                    .build();
        } else if (card.compactTenderCard() != null) {
            tenderCard = card.compactTenderCard();
            return CompactFeedCardData.create(tenderPrice(tenderCard), tenderCard.titleText())
                    .setIndicator(tenderCard.indicator())
                    .setSubTitle(tenderSubtitle(tenderCard))
                    .setNavInfo(tenderCard.numberOfStopsText())
                    .build();
        }
        return null;
    }

    // Falls back to the segment count when the offer has no price text
    private static String offerPrice(CompactOfferCard card) {
        return card.price() != null && !StringUtils.isEmpty(card.price().text()) ? card.price().text()
                : card.numberOfSegmentsText();
    }

    /**
     * Unlike offerPrice there is no fallback text here; a missing price, or an empty price text,
     * yields the empty string rather than null.
     */
    private static String tenderPrice(CompactTenderCard card) {
        return card.price() != null && !StringUtils.isEmpty(card.price().text()) ? card.price().text()
                : "";
    }

    // The segment count is only shown separately when it is not already used in place of the price
    private static String offerSubtitle(CompactOfferCard card) {
        return card.price() != null && !StringUtils.isEmpty(card.price().text())
                ? card.numberOfSegmentsText() : null;
    }

    /**
     * Joins distance then time, so "12 mi" and "20 min" give "12 mi | 20 min". With only one of
     * them present that one is returned alone, and with neither the result is null.
     */
    private static String tenderSubtitle(CompactTenderCard card) {
        if (card.deadheadTimeText() != null && card.deadheadDistanceText() != null) {
            return card.deadheadDistanceText() + " | " + card.deadheadTimeText();
        } else {
            return card.deadheadTimeText() != null ? card.deadheadTimeText() : card.deadheadDistanceText();
        }
    }
}
