/*
 * Produces a single list-header row from a header feed entry's header and date, with no divider
 * after it. It applies only to HeaderCardModel instances and only when the header flag allows it.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.freight_ui.list_header.ListHeaderBinder;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class ListHeaderPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Unchecked cast: only models accepted by isApplicable may reach it; any other type throws
        // ClassCastException.
        FeedCardModel.HeaderCardModel headerModel = (FeedCardModel.HeaderCardModel) cardModel;
        return ImmutableList.of(new ListHeaderBinder(headerModel.getHeader(), headerModel.getDate()));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.HeaderCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().headerFlag();
    }

    @Override
    public String getTag() {
        return "23f8da2e-b7c4-4bcb-8c75-61d82090c91d";
    }
}
