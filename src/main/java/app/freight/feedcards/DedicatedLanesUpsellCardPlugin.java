/*
 * Builds the rows of the dedicated-lanes upsell card and reports the card's product to an upsell
 * listener. createNewPlugin always adds a header with the card's title and subtitle. When the card
 * carries a DedicatedIxteRen, it reports that product's UUID to the listener and adds a scoped
 * router item created through the dependencies; without one it reports null. When the card has an
 * action, a view-all row is appended, and its click goes through onUpsellButtonClick, which tracks
 * an analytics event and then forwards to the listener.
 */
package app.freight.feedcards;

import app.fields.DedicatedLaneHeaderBinder;
import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;
import com.uber.dedicatedlanecard.DedicatedIxteRenRouter;
import com.uber.dedicatedlanecard.DedicatedIxteRenScope;
import com.uber.freightui.dedicatedlane.ViewAllLaneModel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesUpsellCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import freight.flags.FreightFlags;
import java.util.ArrayList;
import java.util.List;
import ui.grid.GridAdapter;

public class DedicatedLanesUpsellCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final DedicatedLanesUpsellDependencies dependencies;
    /**
     * Read once from the dependencies at construction and used both for scope creation and for the
     * click event.
     */
    private final AnalyticsTracker analytics;

    public DedicatedLanesUpsellCardPlugin(DedicatedLanesUpsellDependencies dependencies) {
        this.dependencies = dependencies;
        this.analytics = this.dependencies.presidioAnalytics();
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        FeedCardModel.DedicatedLanesUpsellCardModal dedicatedLanesUpsellCardData =
                (FeedCardModel.DedicatedLanesUpsellCardModal) cardModel;
        DedicatedLanesUpsellCard dedicatedLanesUpsellCard =
                dedicatedLanesUpsellCardData.getDedicatedLanesUpsellCard();

        // A mutable list is used because the row count varies from one to three: the header
        // always, then an optional router row and an optional view-all row.
        final List<GridAdapter.GridItem<?>> items = new ArrayList<>();

        items.add(new DedicatedLaneHeaderBinder(
                dedicatedLanesUpsellCard.title(), dedicatedLanesUpsellCard.subtitle()));

        // Product selection is reported as a side effect of building the rows. Each call to
        // createNewPlugin notifies the listener again, with the UUID string here or with null in
        // the else branch.
        if (dedicatedLanesUpsellCard.dedicatedIxteRen() != null) {
            dependencies.getUpsellListener()
                    .onProductSelected(dedicatedLanesUpsellCard.dedicatedIxteRen()
                            .product().productUUID().toString());

            // Unlike DedicatedIxteRenPlugin, createScope here takes no parent listener.
            final DedicatedIxteRenScope scope =
                    dependencies.createScope(dedicatedLanesUpsellCard.dedicatedIxteRen(),
                            dependencies.pageContext(),
                            analytics);

            final DedicatedIxteRenRouter router = scope.getRouter();
            items.add(new ScopedPluginWrapper(router, dependencies.getDedicatedLaneListener()));
        } else {
            dependencies.getUpsellListener().onProductSelected(null);
        }

        // Cards without an action stop after the header or router row.
        if (dedicatedLanesUpsellCard.dedicatedLanesUpsellCardAction() != null) {
            items.add(new ViewAllLaneModel(
                    dedicatedLanesUpsellCard.dedicatedLanesUpsellCardAction().primaryButtonText(),
                    this::onUpsellButtonClick
            ));
        }

        return items;
    }

    /**
     * Runs on each tap of the view-all row; the event is tracked before the listener handles the
     * action.
     */
    private void onUpsellButtonClick() {
        analytics.trackCustom("55cd5f96-ac07");
        dependencies.getUpsellListener().onUpsellAction();
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.DedicatedLanesUpsellCardModal;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().dedicatedLaneUpsellCardFlag();
    }

    public interface DedicatedLanesUpsellDependencies {

        PageContextV2 pageContext();

        AnalyticsTracker presidioAnalytics();

        DedicatedLanesUpsellCardPlugin.UpsellListener getUpsellListener();

        DedicatedIxteRenScope createScope(
                DedicatedIxteRen dedicatedIxteRen,
                PageContextV2 pageContextV2,
                AnalyticsTracker analyticsTracker);

        ScopedPluginWrapper.RouterListener getDedicatedLaneListener();
    }

    public interface UpsellListener {
        void onUpsellAction();

        void onProductSelected(String productUuid);
    }
}
