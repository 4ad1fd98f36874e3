/*
 * Flattens a checklist card into grid items: one checklist row per item in list order, then an
 * optional trailing description. For example, three items plus trailing text give four items.
 */
package confirmation.cards;

import com.uber.model.core.generated.freight.ufc.presentation.ChecklistCard;
import com.uber.model.core.generated.freight.ufc.presentation.ChecklistItem;
import com.zalrilix.freight_ui.icon_text.ChecklistFactory;
import com.zalrilix.freight_ui.text_views.RequirementDescription;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChecklistCardMapper {
    public static List<GridAdapter.GridItem> toItems(ChecklistCard checklistCard) {

        List<GridAdapter.GridItem> items = new ArrayList<>();

        // checklistItems() must not be null, since its iterator is taken unconditionally.
        Iterator<ChecklistItem> iterator = checklistCard.checklistItems().iterator();
        while (iterator.hasNext()) {
            ChecklistItem checklistItem = iterator.next();
            items.add(new ChecklistFactory(checklistItem.text()));
        }

        // Without trailing text the result holds only the checklist rows, and it is empty when
        // there are no items.
        if (checklistCard.trailingText() != null) {
            items.add(new RequirementDescription(checklistCard.trailingText()));
        }
        return items;
    }
}
