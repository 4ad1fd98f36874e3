/*
 * Declares the dependency scope of the jobs list. Its nested Module has factory methods that build
 * the feed plugin factory, presenter, trailer pool client, grid adapter and view. Its scope
 * methods create child scopes for trailer pool education and wallet upsell and return the list's
 * router. JobsListRouter calls the two child scope methods when its screens are built.
 */
package com.zalrilix.freight.joblist;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.trailer_pool_education.TrailerPoolEducationScope;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.uber.walletupsell.WalletUpsellScope;

import feed.FeedPluginFactory;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public interface JobsListScope extends FeedPluginFactory.FeedPluginDependencies {


    abstract class Module {

        FeedPluginFactory provideInteractor(CachedExperiments cachedExperiments, FeatureGate featureGate, JobsListScope scope) {
            // The scope itself is passed as the factory's dependencies, which works because
            // JobsListScope extends FeedPluginDependencies.
            return new FeedPluginFactory(cachedExperiments, featureGate, scope);
        }

        JobsListPresenter provideListBuilder(JobsListView view, GridAdapter gridAdapter, SnackbarPresenter snackbarPresenter, int columnCount) {
            return new JobsListPresenter(view, gridAdapter, snackbarPresenter, columnCount);
        }

        TrailerPoolClient<CarrierEarningsData> provideTrailerPoolClient(RealtimeClient<CarrierEarningsData> carrierEarningsDataRealtimeClient) {
            return new TrailerPoolClient<>(carrierEarningsDataRealtimeClient);
        }

        GridAdapter provideConfig() {
            return new GridAdapter();
        }

        JobsListView createView(ViewGroup container) {
            // Inflating with attachToRoot false returns the layout root without attaching it,
            // leaving that to the caller. The cast needs jobs_list to have a JobsListView at its
            // root.
            final LayoutInflater inflater = LayoutInflater.from(container.getContext());
            return (JobsListView) inflater.inflate(R.layout.jobs_list,
                    container, false);
        }
    }

    TrailerPoolEducationScope trailerPoolEducationScope(ViewGroup viewGroup, TrailerPoolType trailerPoolType);

    /**
     * JobsListRouter passes its own interactor as this listener.
     */
    WalletUpsellScope walletUpsellScope(ViewGroup viewGroup,
                                        String message,
                                        PageContextV2 pageContext,
                                        WalletUpsellInteractor.ScreenTransactionListener listener);

    JobsListRouter router();
}
