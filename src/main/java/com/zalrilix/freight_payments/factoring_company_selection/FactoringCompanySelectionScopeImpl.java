/*
 * Builds the picker's router, interactor and view lazily from the supplied Dependencies, creating
 * each at most once per scope instance. Each cached object starts as a sentinel and is created
 * with double-checked locking on this scope, so concurrent callers share one instance. getRouter
 * pulls in everything else: the router needs the root view and the interactor, and the interactor
 * needs that same view as its presenter plus the outside services.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import android.view.ViewGroup;

import app.auth.logout.LogOutManager;
import app.snackbar.SnackbarPresenter;
import sentinel.UninitializedSentinel;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import driver.state.DriverStateSink;

/**
 * See {@link FactoringCompanySelectionScope}
 */
public class FactoringCompanySelectionScopeImpl implements FactoringCompanySelectionScope {

    private final Dependencies dependencies;
    /**
     * Uses the inherited inflateView unchanged.
     */
    private final ViewInflater viewInflater = new DefaultViewInflater();

    /**
     * volatile lets the unlocked first check see an instance published by another thread; the
     * sentinel, not null, marks an object that has not been built yet.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object rootView = UninitializedSentinel.INSTANCE;

    public FactoringCompanySelectionScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FactoringCompanySelectionRouter getRouter() {
        return provideRouter();
    }

    FactoringCompanySelectionRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            // The lock is reentrant, so the nested provide calls below can take it again from
            // inside this block.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // provideRootView runs before provideInteractor, so the layout is inflated
                    // before the interactor is constructed.
                    router = new FactoringCompanySelectionRouter(
                            provideRootView(), provideInteractor(), getScope());
                }
            }
        }
        return (FactoringCompanySelectionRouter) router;
    }


    FactoringCompanySelectionInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new FactoringCompanySelectionInteractor(
                            provideStream(),
                            provideListener(),
                            provideView(),
                            provideAnalytics(),
                            provideUfoClient(),
                            provideSnackbarMaker());
                }
            }
        }
        return (FactoringCompanySelectionInteractor) interactor;
    }

    FactoringCompanySelectionInteractor.Presenter provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // The presenter is the same inflated root view, so the router and the
                    // interactor work on one view object.
                    view = provideRootView();
                }
            }
        }
        return (FactoringCompanySelectionInteractor.Presenter) view;
    }

    FactoringCompanySelectionView provideRootView() {
        if (rootView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rootView == UninitializedSentinel.INSTANCE) {
                    // Inflates into the ViewGroup from Dependencies without attaching to it.
                    rootView = viewInflater.inflateView(provideParentViewGroup());
                }
            }
        }
        return (FactoringCompanySelectionView) rootView;
    }

    /**
     * Dependencies
     */
    public interface Dependencies {

        ViewGroup getViewGroup();

        UfoClient<DriverStateSink> getUfoClient();

        AnalyticsTracker getAnalytics();

        FactoringCompanySelectionInteractor.Listener getListener();

        SnackbarPresenter getSnackbarMaker();

        LogOutManager getStream();
    }

    /**
     * These pass-throughs call Dependencies on every use and cache nothing, unlike the provide
     * methods above.
     */
    ViewGroup provideParentViewGroup() {
        return dependencies.getViewGroup();
    }

    UfoClient<DriverStateSink> provideUfoClient() {
        return dependencies.getUfoClient();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    FactoringCompanySelectionInteractor.Listener provideListener() {
        return dependencies.getListener();
    }

    SnackbarPresenter provideSnackbarMaker() {
        return dependencies.getSnackbarMaker();
    }

    LogOutManager provideStream() {
        return dependencies.getStream();
    }

    FactoringCompanySelectionScope getScope() {
        return this;
    }

    // Default view inflater
    private static class DefaultViewInflater extends ViewInflater {
    }
}
