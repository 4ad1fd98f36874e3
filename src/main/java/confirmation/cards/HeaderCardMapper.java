/*
 * Renders a header-with-markdown card as grid items: an optional title, the markdown body and a
 * module divider. A null card throws IllegalStateException; otherwise the result has two items
 * when the title is empty and three when it is not.
 */
package confirmation.cards;

import util.StringUtils;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.freight.ufc.presentation.HeaderWithMarkdownTextCard;
import com.zalrilix.freight_ui.text_views.StyledText;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.text.MarkdownTextItem;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderCardMapper {
    public static List<GridAdapter.GridItem> toItems(HeaderWithMarkdownTextCard headerWithMarkdownTextCard) {
        List<GridAdapter.GridItem> items = new ArrayList<>();
        if (headerWithMarkdownTextCard == null) {
            throw new IllegalStateException("HeaderWithMarkdownTextCard should not be null");
        }

        String headerCardTitle = headerWithMarkdownTextCard.title();
        if (!StringUtils.isEmpty(headerCardTitle)) {
            items.add(new StyledText(headerCardTitle, R.style.Platform_TextStyle_DisplayXSmall));
        }

        // The markdown body is always added, even when the title was skipped.
        MarkdownTextItem markdownTextItem = new MarkdownTextItem(headerWithMarkdownTextCard.markdownDescription(),
                R.style.Platform_TextStyle_ParagraphDefault);
        // Vertical padding combines the zero step and the 2x step, spacing the body from the
        // divider that follows.
        markdownTextItem.setPadding(Padding.ofVertical(Padding.SPACING_0X, Padding.SPACING_2X));
        items.add(markdownTextItem);

        DividerItemBinder divider = new DividerItemBinder(DividerType.module());
        items.add(divider);

        return items;
    }
}
