/*
 * Builds the grid rows for a job-card feed entry by creating a child scope and wrapping its
 * router. The page context comes in through the constructor rather than the dependencies, and
 * every card this instance builds shares it. createNewPlugin hands the job card, the parent
 * listener from the dependencies, that page context and the card's optional group metadata to
 * createScope. It returns the scope's router inside a ScopedPluginWrapper, followed by a module
 * divider.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;
import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardRouter;
import com.zalrilix.card_jobcard.JobCardScope;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class JobCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final JobCardDependencies dependencies;
    private final PageContextV2 pageContext;

    public JobCardPlugin(JobCardDependencies dependencies, PageContextV2 pageContext) {
        this.dependencies = dependencies;
        this.pageContext = pageContext;
    }

    public interface JobCardDependencies {
        JobCardInteractor.Listener getJobCardParent();

        ScopedPluginWrapper.RouterListener getDedicatedLaneListener();

        JobCardScope createScope(
                JobCard jobCard,
                JobCardInteractor.Listener listener,
                PageContextV2 pageContext,
                Optional<FeedCardGroupMetadata> metadata);
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; other model types make this cast throw
        // ClassCastException.
        FeedCardModel.JobCardModel jobCardModel = (FeedCardModel.JobCardModel) cardModel;
        FeedCardGroupMetadata metadata = jobCardModel.getMetadata();
        // Optional.fromNullable turns null metadata into an absent Optional, so createScope always
        // receives a non-null Optional whether or not the model carries metadata.
        final JobCardScope scope =
                dependencies.createScope(
                        jobCardModel.getJobcard(),
                        dependencies.getJobCardParent(),
                        pageContext,
                        Optional.fromNullable(metadata));

        final JobCardRouter router = scope.getRouter();
        // The wrapper gets the dedicated-lane listener from the dependencies, the same listener
        // type the other scoped plugins pass.
        return ImmutableList.of(
                new ScopedPluginWrapper(router, dependencies.getDedicatedLaneListener()),
                new DividerItemBinder(DividerType.module()));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.JobCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().jobCardFlag();
    }

    @Override
    public String getTag() {
        return "f20af103-d1b8-46bb-8dbb-d6928bdc6e0d";
    }
}
