/*
 * Inserts a search-bar placeholder row for space-filler feed entries whose filler type is SPACE.
 * It reads nothing from the model when building the row.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.spacing.SearchBarPlaceholderBinder;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class SpaceCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        return ImmutableList.of(new SearchBarPlaceholderBinder());
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        // The instanceof test runs first, so other model types return false before the cast is
        // reached. The filler type must be non-null, because equals is called on it.
        return (cardModel instanceof FeedCardModel.SpaceFillerCardModel) &&
                (((FeedCardModel.SpaceFillerCardModel) cardModel).getFillerType()
                        .equals(FeedCardModel.FillerType.SPACE));
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().spaceFlag();
    }

    @Override
    public String getTag() {
        return "7e895aa1-f1f1-4550-abdf-eb5a015bb13d";
    }
}
