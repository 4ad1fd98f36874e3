/*
 * Declares the pending-offers scope: the tab router it provides, a factory for job-details child
 * scopes and a module of provider methods. getTabRouter returns the pending-offers router, so the
 * navbar treats it as this tab's router. The module inflates the view and resolves optional
 * overrides, falling back to the interactor or to a new EventRelay. It also picks either a shared
 * or a new screen stack by tab type, builds the PageCardFactory with this scope as its parent, and
 * fixes the page context.
 */
package com.uber.pending_offers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.events5.EventRelay;
import app.events5.EventSource;
import app.experiment2.CachedExperiments;
import app.navigation.events.ViewResetListener;
import app.plugin.factory.FeatureGate;
import app.visibility.ActiveStateHandler;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;

import screens.ScreenStackSource;
import events.TabType;

import feedcard.plugins.PageCardFactory;

import io.reactivex.Observable;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import age.ActiveState;

import com.google.common.collect.ImmutableList;

import com.zalrilix.presidio.freight.R;

import screens.ScreenStackFactory;

public interface PendingOffersScope extends PageCardFactory.Parent2, TabRouterProvider {

    @Override
    default TabViewRouter getTabRouter() {
        return getPendingOffersRouter();
    }

    PendingOffersRouter getPendingOffersRouter();

    JobDetailsScope createJobDetailsScope(ViewGroup container,
            JobDetails2 jobDetails,
            PageContextV2 pageContextV2,
            BookingChannel bookingChannel);

    abstract class PendingOffersScopeModule {

        /**
         * Inflates the pending_offers layout without attaching it to the given parent. The cast
         * requires the layout's root to be a PendingOffersView.
         */
        PendingOffersView createView(ViewGroup disputesView) {
            LayoutInflater layoutInflater = LayoutInflater.from(disputesView.getContext());
            return (PendingOffersView) layoutInflater
                    .inflate(R.layout.pending_offers, disputesView, false);
        }

        JobDetailsTracker resolveListener(
                Optional<JobDetailsTracker> listener,
                PendingOffersInteractor interactor) {
            // A provided tracker wins; otherwise the interactor handles job-details opens by
            // pushing the job details screen.
            return listener.isPresent() ? listener.get() : interactor;
        }

        ViewResetListener resolvePlugin(
                Optional<ViewResetListener> plugin,
                PendingOffersInteractor interactor) {
            // A provided reset listener wins; otherwise the interactor is used, and its onReset
            // does nothing.
            return plugin.isPresent() ? plugin.get() : interactor;
        }

        EventSource resolveStore(Optional<EventSource> store) {
            // Without a provided source, each call creates its own EventRelay, so job-state events
            // then come only from code holding that relay.
            return store.isPresent() ? store.get() : new EventRelay();
        }

        ScreenStack createScreenStack(ScreenStackFactory factory,
                PendingOffersView view,
                Observable<ActiveState> activeStateObservable,
                TabType tabType,
                ScreenStackSource screenStackSource) {

            // The MY_JOBS tab shares the stack from ScreenStackSource. Any other tab gets a new
            // stack parented to this view, driven by the active-state observable and given an
            // empty list.
            return tabType == TabType.MY_JOBS ?
                    screenStackSource.screenStack() :
                    factory.create(new com.uber.rib.core.screenstack.ParentViewProvider() {
                        @Override
                        public ViewGroup getParentView() {
                            return view;
                        }
                    }, new ActiveStateHandler(activeStateObservable), ImmutableList.of());
        }

        /**
         * The scope itself is passed as the factory's parent, which works because it extends
         * PageCardFactory.Parent2.
         */
        static PageCardFactory createPresenter(CachedExperiments cachedExperiments,
                FeatureGate featureGate,
                PendingOffersScope scope) {
            return new PageCardFactory(cachedExperiments, featureGate, scope);
        }

        /**
         * The page context is always PENDING_OFFERS for this scope.
         */
        static PageContextV2 getPageContext() {
            return PageContextV2.PENDING_OFFERS;
        }
    }
}
