/*
 * Builds no rows of its own; instead it creates a job summary router through the dependencies and
 * wraps it in a ScopedPluginWrapper row, followed by a section divider. The card data, parent
 * view, job summary listener and commitment store all go to createRouter with the title shown,
 * while the detail listener goes to the wrapper. Every build creates a new router scope.
 */
package app.plugins;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor.JobSummaryCardListener;
import com.zalrilix.job_summary_card.JobSummaryCardRouter;
import com.zalrilix.job_summary_card.JobSummaryCardScope;

import java.util.Arrays;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import jobdetails.JobDetails2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;

/**
 * Plugin factory that converts a {@link ProductDetailCard} to a list of grid cards, showing the
 * job summary card through a {@link JobSummaryCardRouter}.
 */
public class JobSummaryCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    /**
     * The whole dependencies object is kept, and its getters are called again on each build rather
     * than cached.
     */
    private final JobSummaryCardPlugin.JobSummaryCardDependencies dependencies;

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().jobSummaryCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isJobSummaryCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    public JobSummaryCardPlugin(final JobSummaryCardPlugin.JobSummaryCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        JobSummaryCard jobSummaryCard = detailCard.jobSummaryCard();
        // A detail card without a job summary card is rejected rather than yielding an empty list.
        if (jobSummaryCard == null) {
            throw new IllegalStateException("Job Summary Card should not be null");
        }

        // The true argument is shouldShowTitle; the router is taken from the scope that
        // createRouter returns.
        final JobSummaryCardRouter jobSummaryCardRouter = dependencies.createRouter(
                dependencies.parentView(),
                jobSummaryCard,
                dependencies.getJobSummaryListener(),
                dependencies.getCommitmentStore(),
                true
        ).getRouter();

        // Arrays.asList returns a fixed-size list, so callers cannot add or remove rows from this
        // result.
        final List<GridItem> gridItems = Arrays.asList(
                new ScopedPluginWrapper(jobSummaryCardRouter, dependencies.getDetailListener()),
                new DividerItemBinder(DividerType.section()));
        return gridItems;
    }

    public boolean isJobSummaryCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isJobSummaryCard();
    }

    /**
     * Dependencies required by {@link JobSummaryCardPlugin}.
     */
    public interface JobSummaryCardDependencies {
        /**
         * Called once per build to create the scope that owns the job summary router shown inside
         * the grid.
         */
        JobSummaryCardScope createRouter(
                ViewGroup container,
                JobSummaryCard data,
                JobSummaryCardListener listener,
                JobDetails2 uuidProvider,
                boolean shouldShowTitle
        );

        JobDetails2 getCommitmentStore();

        ViewGroup parentView();

        JobSummaryCardListener getJobSummaryListener();

        ScopedPluginWrapper.RouterListener getDetailListener();
    }
}
