/*
 * Produces a header row with a button for a header-with-sort feed entry, passing the header, sort
 * type and date to the binder. The button's click is routed through onHeaderButtonClick to the
 * ButtonListener taken from the dependencies at construction.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.freight_ui.list_header_with_button.HeaderWithButtonBinder;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class ListHeaderWithButtonPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    /**
     * Despite its name, this holds the ButtonListener itself, which the constructor extracts once,
     * not the dependencies object.
     */
    private final ButtonListener dependencies;

    public interface ListHeaderWithButtonDependencies {
        ButtonListener getButtonListener();
    }

    public interface ButtonListener {
        void onClick();
    }

    public ListHeaderWithButtonPlugin(ListHeaderWithButtonDependencies dependencies) {
        this.dependencies = dependencies.getButtonListener();
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; other model types make this cast throw
        // ClassCastException.
        FeedCardModel.HeaderWithSortCardModel headerModel = (FeedCardModel.HeaderWithSortCardModel) cardModel;
        return ImmutableList.of(
                new HeaderWithButtonBinder(
                        headerModel.getHeader(),
                        headerModel.getSortType(),
                        headerModel.getDate(),
                        this::onHeaderButtonClick));
    }

    /**
     * Clicks from every header built by this instance reach the same listener.
     */
    private void onHeaderButtonClick() {
        dependencies.onClick();
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.HeaderWithSortCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().headerWithSortFlag();
    }

    @Override
    public String getTag() {
        return "7d61f111-ae0c-453f-a377-61dd3cbb9020";
    }
}
