/*
 * Builds a notes section as a title row followed by a description row holding the notes text. When
 * the card has no notes, it returns an empty list. It reads no dependencies, which is why the
 * factory creates it with no arguments.
 */
package app.freight.card;

import app.list.TitleCard2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.text_views.DescriptionText;

import java.util.ArrayList;
import java.util.List;

import ui.grid.GridAdapter;

public class NotesPlugin implements PluginFactory<WaypointDetailsContext,
        List<GridAdapter.GridItem>> {
    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {
        List<GridAdapter.GridItem> items = new ArrayList<>();
        WaypointDetailCard card = model.getWaypointDetailCard();
        // Both rows are added together or not at all, with the title always first.
        if (card.notesCard() != null) {
            // The title and the body text both come from the same notes section checked just
            // above.
            TitleCard2 notesTitle = new TitleCard2(card.notesCard()
                    .title());
            DescriptionText notesText = new DescriptionText(card.notesCard()
                    .text(), true);
            items.add(notesTitle);
            items.add(notesText);
        }
        return items;
    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard()
                .isNotesCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get()
                .notesSwitch();
    }

    // TODO: make a unit test to ensure this tag is uniquely going to be assigned to only this
    // FeaturePluginFactory so that we aren't adding incorrect cards to the list.
    @Override
    public String getTag() {
        return "6f67a879-28a1-4905-96e1-b13cfd79fc6c";
    }
}
