/*
 * Builds the grid rows for a DedicatedIxteRen feed entry by creating a child scope for it and
 * wrapping that scope's router. The constructor reads the analytics tracker and page context from
 * the dependencies once and reuses them for every card. createNewPlugin asks the dependencies to
 * create a scope from the card data, those two values and the parent listener. It takes the router
 * from that scope and returns it inside a ScopedPluginWrapper, followed by a section divider.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;
import com.uber.dedicatedlanecard.DedicatedIxteRenInteractor;
import com.uber.dedicatedlanecard.DedicatedIxteRenRouter;
import com.uber.dedicatedlanecard.DedicatedIxteRenScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen;
import com.zalrilix.analytics.core.AnalyticsTracker;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class DedicatedIxteRenPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    public interface DedicatedIxteRenDependencies {

        PageContextV2 pageContext();

        AnalyticsTracker presidioAnalytics();

        DedicatedIxteRenInteractor.Listener getDedicatedLaneParent();

        ScopedPluginWrapper.RouterListener getDedicatedLaneListener();

        DedicatedIxteRenScope createScope(
                DedicatedIxteRen dedicatedIxteRen,
                PageContextV2 pageContextV2,
                AnalyticsTracker analyticsTracker,
                DedicatedIxteRenInteractor.Listener parent);
    }

    private final DedicatedIxteRenDependencies dependencies;
    private final AnalyticsTracker analytics;
    private final PageContextV2 pageContext;

    public DedicatedIxteRenPlugin(DedicatedIxteRenDependencies dependencies) {
        this.dependencies = dependencies;
        // Both values are captured once here, so cards built later do not see any different value
        // the dependencies might return afterwards.
        analytics = this.dependencies.presidioAnalytics();
        pageContext = this.dependencies.pageContext();
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; a model of another type makes this cast throw
        // ClassCastException.
        FeedCardModel.DedicatedIxteRenModal dedicatedIxteRenModal =
                (FeedCardModel.DedicatedIxteRenModal) cardModel;
        DedicatedIxteRen dedicatedIxteRen = dedicatedIxteRenModal.getDedicatedIxteRen();

        final DedicatedIxteRenScope scope =
                dependencies.createScope(
                        dedicatedIxteRen,
                        pageContext,
                        analytics,
                        dependencies.getDedicatedLaneParent());

        final DedicatedIxteRenRouter router = scope.getRouter();
        // The wrapper receives the dedicated-lane router listener along with the router, and the
        // section divider comes after the card.
        return ImmutableList.of(
                new ScopedPluginWrapper(router, dependencies.getDedicatedLaneListener()),
                new DividerItemBinder(DividerType.section()));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.DedicatedIxteRenModal;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().dedicatedIxteRenFlag();
    }
}
