/*
 * Maps a text-icon list card to grid items: an optional description line followed by one icon row
 * per text-icon card, in list order. For example, a description and two cards give three items.
 */
package confirmation.cards;

import util.StringUtils;
import com.uber.freightui.info_field.IconInfoCardItem;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconListCard;
import com.zalrilix.freight_ui.text_views.StyledText;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextIconListCardMapper {

    public static List<GridAdapter.GridItem> toItems(TextIconListCard textIconListCard) {
        List<GridAdapter.GridItem> items = new ArrayList<>();
        // Populate the description if it exists.
        if (!StringUtils.isEmpty(textIconListCard.description())) {
            items.add(new StyledText(textIconListCard.description(), 0));
        }
        // textIconCards() must not be null, since its iterator is taken unconditionally; an empty
        // list leaves only the description, if there is one.
        Iterator<TextIconCard> iterator = textIconListCard.textIconCards().iterator();
        while (iterator.hasNext()) {
            TextIconCard textIconCard = iterator.next();
            // Icon, title, subtitle and styled icon are passed through to each row unchanged.
            items.add(new IconInfoCardItem(
                    textIconCard.icon(),
                    textIconCard.title(),
                    textIconCard.subtitle(),
                    textIconCard.styledIcon()));
        }
        return items;
    }
}
