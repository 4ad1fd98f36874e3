/*
 * Maps a title card to grid items, preferring its styled title over the plain text fields. With a
 * styled title it emits one styled illustration item; otherwise it emits a heading and a
 * paragraph, each only when non-empty, so the result can be empty.
 */
package confirmation.cards;

import util.StringUtils;
import com.uber.freightui.core.styled.StyledTextIllustrationModel;
import com.uber.model.core.generated.freight.ufc.presentation.TitleCard;
import com.zalrilix.freight_ui.text_views.StyledText;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitleCardMapper {
    public static List<GridAdapter.GridItem> toItems(TitleCard titleCard) {
        List<GridAdapter.GridItem> items = new ArrayList<>();

        // When a styled title is present, titleText and subtitleText are ignored entirely.
        if (titleCard.styledTitle() != null) {
            // The styled subtitle is passed as is, and the three trailing arguments are always
            // null here.
            items.add(new StyledTextIllustrationModel(
                    titleCard.styledTitle(),
                    titleCard.styledSubtitle(),
                    null,
                    null,
                    null));
        } else {
            if (!StringUtils.isEmpty(titleCard.titleText())) {
                items.add(new StyledText(titleCard.titleText(), R.style.Platform_TextStyle_HeadingDefault));
            }
            if (!StringUtils.isEmpty(titleCard.subtitleText())) {
                items.add(new StyledText(titleCard.subtitleText(), R.style.Platform_TextStyle_ParagraphDefault));
            }
        }

        return items;
    }
}
