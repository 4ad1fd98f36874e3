/*
 * Builds and caches the object graph for the payout speeds screen, creating each piece on first
 * request from the objects the parent supplies through Dependencies. Each cached field starts as
 * UninitializedSentinel.INSTANCE and is filled once by double-checked locking on this, so
 * concurrent callers share one instance. Calling router() builds the PayoutSpeedsRouter, which
 * pulls in the root view and PayoutSpeedsInteractor2. That interactor in turn pulls in the compose
 * presenter, the PayoutSpeedsInteractor data manager, the listener, analytics and the page
 * context. Nested getters re-enter the same monitor, which Java's reentrant locks allow, and the
 * pass-through getters forward to Dependencies without caching.
 */
package com.uber.payout_speed_options;

import android.view.ViewGroup;

import app.analytics2.ComposeDependencies;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.compose.root.ComposeRootView;
import com.zalrilix.analytics.core.AnalyticsTracker;

import driver.state.DriverStateStreams;

import realtime.CarrierEarningsData;

import sentinel.UninitializedSentinel;

public class PayoutSpeedsScopeImpl implements PayoutSpeedsScope {

    private final Dependencies dependencies;

    /**
     * volatile makes an object that was fully built under the lock visible to threads that only do
     * the first, unlocked sentinel check.
     */
    private volatile Object payoutSpeedsRouter = UninitializedSentinel.INSTANCE;

    private volatile Object viewRouter = UninitializedSentinel.INSTANCE;

    private volatile Object payoutSpeedsInteractor = UninitializedSentinel.INSTANCE;

    private volatile Object composeRootView = UninitializedSentinel.INSTANCE;

    private volatile Object composeRootHost = UninitializedSentinel.INSTANCE;

    private volatile Object dataManager = UninitializedSentinel.INSTANCE;

    private volatile Object composeStream = UninitializedSentinel.INSTANCE;

    /**
     * Factory for the root view and the compose presenter; EmptyDependencies adds nothing, so the
     * Providers implementations are used as they stand.
     */
    private final Providers defaultDependencies = new EmptyDependencies();

    public PayoutSpeedsScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewRouter<?, ?> router() {
        // Returns the same PayoutSpeedsRouter instance that getPayoutSpeedsRouter caches, viewed
        // as a ViewRouter.
        return getViewRouter();
    }

    PayoutSpeedsRouter getPayoutSpeedsRouter() {
        // The first check avoids locking once the field is set, and the second check inside the
        // lock stops two racing threads from each building a router.
        if (payoutSpeedsRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (payoutSpeedsRouter == UninitializedSentinel.INSTANCE) {
                    // Building the router forces the root view and the interactor, so on the first
                    // router() call the whole graph is built here.
                    payoutSpeedsRouter = new PayoutSpeedsRouter(
                            getComposeRootView(),
                            getPayoutSpeedsInteractor(),
                            getRibDependency()
                    );
                }
            }
        }
        return (PayoutSpeedsRouter) payoutSpeedsRouter;
    }

    ViewRouter<?, ?> getViewRouter() {
        if (viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewRouter == UninitializedSentinel.INSTANCE) {
                    // Aliases the cached router rather than building a second object, so both
                    // fields hold one instance.
                    viewRouter = getPayoutSpeedsRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) viewRouter;
    }

    PayoutSpeedsInteractor2 getPayoutSpeedsInteractor() {
        if (payoutSpeedsInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (payoutSpeedsInteractor == UninitializedSentinel.INSTANCE) {
                    // The host passed here is the same ComposeRootView object that the router
                    // receives, so the interactor and the router share one root view.
                    payoutSpeedsInteractor = new PayoutSpeedsInteractor2(
                            getComposeRootHost(),
                            getComposeStream(),
                            getDataManager(),
                            getListener(),
                            getAnalytics(),
                            getPageContext()
                    );
                }
            }
        }
        return (PayoutSpeedsInteractor2) payoutSpeedsInteractor;
    }

    ComposeRootView getComposeRootView() {
        if (composeRootView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (composeRootView == UninitializedSentinel.INSTANCE) {
                    // The root view is created against the parent ViewGroup from Dependencies;
                    // that parent is read only here.
                    composeRootView = defaultDependencies.createRootView(getParentView());
                }
            }
        }
        return (ComposeRootView) composeRootView;
    }

    com.uber.rib.core.compose.root.ComposeRootHost getComposeRootHost() {
        if (composeRootHost == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (composeRootHost == UninitializedSentinel.INSTANCE) {
                    // Stores the root view itself; the cast on return relies on ComposeRootView
                    // being a ComposeRootHost.
                    composeRootHost = getComposeRootView();
                }
            }
        }
        return (com.uber.rib.core.compose.root.ComposeRootHost) composeRootHost;
    }

    PayoutSpeedsInteractor getDataManager() {
        if (dataManager == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dataManager == UninitializedSentinel.INSTANCE) {
                    // This data manager is the PayoutSpeedsInteractor class, which is distinct
                    // from PayoutSpeedsInteractor2. It combines the earnings client, the driver
                    // state streams and analytics.
                    dataManager = new PayoutSpeedsInteractor(
                            getCarrierEarningsClient(),
                            getDataStream(),
                            getAnalytics()
                    );
                }
            }
        }
        return (PayoutSpeedsInteractor) dataManager;
    }

    com.uber.rib.core.compose.ComposePresenter<PayoutSpeedsState, PayoutSpeedsAction> getComposeStream() {
        if (composeStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (composeStream == UninitializedSentinel.INSTANCE) {
                    // The presenter is typed on PayoutSpeedsState and PayoutSpeedsAction and is
                    // built from the parent's ComposeDependencies.
                    composeStream =
                            defaultDependencies.createComposePresenter(getPresenterDependency());
                }
            }
        }
        return (com.uber.rib.core.compose.ComposePresenter<PayoutSpeedsState, PayoutSpeedsAction>) composeStream;
    }

    /**
     * Each uncached pass-through asks Dependencies again on every call.
     */
    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return dependencies.getCarrierEarningsClient();
    }

    PayoutSpeedsListener getListener() {
        return dependencies.getListener();
    }

    com.uber.rib.core.ActivityStarter getRibDependency() {
        return dependencies.getRibDependency();
    }

    ComposeDependencies getPresenterDependency() {
        return dependencies.getPresenterDependency();
    }

    /**
     * The one tracker supplied here is given to both PayoutSpeedsInteractor2 and
     * PayoutSpeedsInteractor.
     */
    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    DriverStateStreams getDataStream() {
        return dependencies.getDataStream();
    }

    private static class EmptyDependencies extends Providers {}

    /**
     * The parent scope must provide these eight objects; nothing in this class substitutes a
     * default for any of them.
     */
    public interface Dependencies {
        ViewGroup getParentView();

        PageContextV2 getPageContext();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        PayoutSpeedsListener getListener();

        com.uber.rib.core.ActivityStarter getRibDependency();

        ComposeDependencies getPresenterDependency();

        AnalyticsTracker getAnalytics();

        DriverStateStreams getDataStream();
    }
}
