/*
 * Maps an icon-message feed entry to two grid items: a card built from the model's icon and
 * message, followed by a module divider. It applies only to IconMessageCardModel and is gated by
 * the icon-message flag.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.freight_ui.icon_message_card.IconMessageCardFactory;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class IconMessageCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Unchecked cast: only models that passed isApplicable may reach createNewPlugin; any
        // other type throws ClassCastException.
        FeedCardModel.IconMessageCardModel iconMessageModel = (FeedCardModel.IconMessageCardModel) cardModel;
        return ImmutableList.of(new IconMessageCardFactory(
                iconMessageModel.getIcon(),
                iconMessageModel.getMessage()),
                new DividerItemBinder(DividerType.module()));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.IconMessageCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().iconMessageFlag();
    }

    @Override
    public String getTag() {
        // Fixed per-plugin tag, distinct from the tags returned by the other plugins.
        return "7b67afe5-c62e-4dec-87c3-64bcc3fd9096";
    }
}
