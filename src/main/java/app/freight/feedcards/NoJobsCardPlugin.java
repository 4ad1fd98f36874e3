/*
 * Turns a no-jobs feed entry into the no-jobs card followed by a module divider. createNewPlugin
 * passes the card data, an action handler, the analytics tracker and the page context to the
 * binder. The dependencies are queried on each call rather than cached. The handler is the static
 * onNoJobsAction, so the plugin keeps no state beyond the dependencies.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCardAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.no_jobs_card.NoJobsCardBinder;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class NoJobsCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final NoJobsCardDependencies dependencies;

    public NoJobsCardPlugin(NoJobsCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public interface NoJobsCardDependencies {
        PageContextV2 pageContext();
        AnalyticsTracker presidioAnalytics();
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; other model types make this cast throw
        // ClassCastException.
        FeedCardModel.NoJobsCardModel noJobsCardModel = (FeedCardModel.NoJobsCardModel) cardModel;
        return ImmutableList.of(
                new NoJobsCardBinder(
                        noJobsCardModel.getNoJobsCard(),
                        NoJobsCardPlugin::onNoJobsAction,
                        dependencies.presidioAnalytics(),
                        dependencies.pageContext())
                , new DividerItemBinder(DividerType.module())
            );
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.NoJobsCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().noJobCardFlag();
    }

    /**
     * This is a static method, so the reference handed to the binder holds no reference to the
     * plugin instance.
     */
    private static void onNoJobsAction(NoJobsCardAction noJobsCardAction) {
        // Actions from the no-jobs card are ignored.
    }

    @Override
    public String getTag() {
        return "76231b73-5d48-423c-98e0-0eb3280d8d10";
    }
}
