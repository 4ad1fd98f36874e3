/*
 * Lazily builds and caches the objects of the update payment policy modal. A router wraps a
 * Compose root view and an interactor, and the interactor receives the presenter, earnings client,
 * listener, driver state streams and analytics. Each provider builds its object on the first call
 * under double-checked locking, then returns the cached object. Asking for the router pulls in the
 * whole graph. Outside inputs come only from the Dependencies passed to the constructor.
 */
package com.uber.payment_policy_modals;

import realtime.CarrierEarningsData;

import app.analytics2.ComposeDependencies;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.rib.core.BasicViewRouter;
import com.uber.rib.core.compose.root.ComposeRootView;
import com.zalrilix.analytics.core.AnalyticsTracker;

import driver.state.DriverStateStreams;

import sentinel.UninitializedSentinel;

public class UpdatePaymentPolicyModalScopeImpl implements UpdatePaymentPolicyModalScope {
    /**
     * Supplies the scope's Objects factory methods, which create the root view and the presenter.
     */
    private final UpdatePaymentPolicyModalScope.Objects emptyDependencies = new EmptyDependencies();
    private final Dependencies dependencies;

    /**
     * Each cache starts as the sentinel, meaning not yet built. Because the field is volatile, a
     * value stored under the lock is visible to threads that read it without taking the lock.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object modalRouter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object composeRootView = UninitializedSentinel.INSTANCE;
    private volatile Object composeRoot = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;

    /**
     * Inputs that the parent must provide. Each getter near the end of the class forwards to one
     * of these on every call and caches nothing.
     */
    public interface Dependencies {
        ViewGroup getParentView();

        CarrierEarningsClient<CarrierEarningsData> getEarningsClient();

        PolicyModalListener getListener();

        ComposeDependencies getDataProvider();

        AnalyticsTracker getAnalytics();

        DriverStateStreams getSettings();
    }

    public UpdatePaymentPolicyModalScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public BasicViewRouter<?, ?> router() {
        return provideRouter();
    }

    /**
     * The router is the same object as the modal router, upcast to BasicViewRouter.
     */
    BasicViewRouter<?, ?> provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // This second check inside the lock stops two threads that both saw the sentinel
                // from building two routers.
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = provideModalRouter();
                }
            }
        }
        return (BasicViewRouter<?, ?>) this.router;
    }

    UpdatePaymentPolicyModalRouter provideModalRouter() {
        if (this.modalRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.modalRouter == UninitializedSentinel.INSTANCE) {
                    // Builds the root view before the interactor. Both nested providers lock this
                    // object again, which works because Java monitors are reentrant.
                    this.modalRouter = new UpdatePaymentPolicyModalRouter(provideComposeRootView(), provideInteractor());
                }
            }
        }
        return (UpdatePaymentPolicyModalRouter) this.modalRouter;
    }

    UpdatePaymentPolicyModalInteractor provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The first interactor build also triggers the presenter and the compose root,
                    // which reuses the cached root view.
                    this.interactor = new UpdatePaymentPolicyModalInteractor(provideComposeRoot(), providePresenter(), getEarningsClientProvider(), getListenerProvider(), getSettings(), getAnalytics());
                }
            }
        }
        return (UpdatePaymentPolicyModalInteractor) this.interactor;
    }

    ComposeRootView provideComposeRootView() {
        if (this.composeRootView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.composeRootView == UninitializedSentinel.INSTANCE) {
                    // The root view is created inside the parent view taken from Dependencies, so
                    // getParentView is called only on this first build.
                    this.composeRootView = this.emptyDependencies.createRootView(getParentViewGroup());
                }
            }
        }
        return (ComposeRootView) this.composeRootView;
    }

    com.uber.rib.core.compose.root.ComposeRootHost provideComposeRoot() {
        if (this.composeRoot == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.composeRoot == UninitializedSentinel.INSTANCE) {
                    // composeRoot is the cached root view itself, so the cast on return fails if
                    // ComposeRootView is not a ComposeRootHost.
                    this.composeRoot = provideComposeRootView();
                }
            }
        }
        return (com.uber.rib.core.compose.root.ComposeRootHost) this.composeRoot;
    }

    com.uber.rib.core.compose.ComposePresenter<UpdatePaymentPolicyModalState, ModalEvent> providePresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is built from the Compose data provider in Dependencies and is
                    // cached, so the interactor and any later caller share one instance.
                    this.presenter = this.emptyDependencies.composePresenter(getDataProvider());
                }
            }
        }
        return (com.uber.rib.core.compose.ComposePresenter) this.presenter;
    }

    ViewGroup getParentViewGroup() {
        return this.dependencies.getParentView();
    }

    CarrierEarningsClient<CarrierEarningsData> getEarningsClientProvider() {
        return this.dependencies.getEarningsClient();
    }

    PolicyModalListener getListenerProvider() {
        return this.dependencies.getListener();
    }

    ComposeDependencies getDataProvider() {
        return this.dependencies.getDataProvider();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    DriverStateStreams getSettings() {
        return this.dependencies.getSettings();
    }

    private static class EmptyDependencies extends UpdatePaymentPolicyModalScope.Objects {
    }
}
