/*
 * Fallback mapper that renders nothing. The factory uses it for cards whose first segment type is
 * unhandled or missing.
 */
package offer.card;

import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;

import ui.grid.GridAdapter;

import java.util.Collections;
import java.util.List;

public class EmptyOfferCardMapper implements OfferCardMapper {
    @Override
    public List<GridAdapter.GridItem> buildItems(OfferContentCard offerContentCard) {
        return Collections.emptyList();
    }
}
