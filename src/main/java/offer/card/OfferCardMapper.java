/*
 * Contract for mapping one offer content card to the ordered grid items that display it.
 */
package offer.card;

import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;

import ui.grid.GridAdapter;

import java.util.List;

public interface OfferCardMapper {
    List<GridAdapter.GridItem> buildItems(OfferContentCard card);
}
