/*
 * Builds the suspended screen's object graph on demand, pulling outside values from
 * SuspendedScopeDependencies. Each provide method creates its object once and caches it. getRouter
 * starts the whole chain: the router needs the view and the interactor, the interactor needs the
 * presenter, and the presenter is the inflated view itself. As a result, the router and the
 * interactor share one SuspendedView.
 */
package com.zalrilix.freight_suspended;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class SuspendedScopeImpl implements SuspendedScope {

    private static class DefaultViewFactory extends SuspendedViewFactory {

    }

    private final SuspendedViewFactory viewFactory = new DefaultViewFactory();

    // UninitializedSentinel.INSTANCE marks a value that has not been created yet
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * The fields are volatile so that a value written inside the lock is seen by threads taking
     * the unlocked fast check.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object suspendedView = UninitializedSentinel.INSTANCE;

    private final SuspendedScopeDependencies dependencies;

    public SuspendedScopeImpl(SuspendedScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SuspendedRouter getRouter() {
        return provideRouter();
    }

    SuspendedRouter provideRouter() {
        // Double-checked locking: once the router is built, the unlocked test skips the lock, and
        // the second test inside the lock stops two threads from both constructing it. Nested
        // provide calls re-enter the same monitor on this, which Java intrinsic locks allow.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new SuspendedRouter(provideSuspendedView(), provideInteractor(),
                            provideScope(), provideLogger());
                }
            }
        }
        return (SuspendedRouter) router;
    }

    SuspendedInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new SuspendedInteractor(providePresenter(), provideListener(),
                            provideUserStatus(), provideAnalytics());
                }
            }
        }
        return (SuspendedInteractor) interactor;
    }

    SuspendedInteractor.SuspendedViewContract providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // No new object is created here: the presenter is the cached SuspendedView, so
                    // setStatus and the click streams act on the same view the router holds.
                    presenter = provideSuspendedView();
                }
            }
        }
        return (SuspendedInteractor.SuspendedViewContract) presenter;
    }

    SuspendedView provideSuspendedView() {
        if (suspendedView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (suspendedView == UninitializedSentinel.INSTANCE) {
                    // The parent supplies context and layout params only; the inflated view is not
                    // added to it here.
                    suspendedView = viewFactory.inflateView(provideParentView());
                }
            }
        }
        return (SuspendedView) suspendedView;
    }

    // region Dependencies

    //region Parent Views

    ViewGroup provideParentView() {
        // The dependency getters are not cached, so each call asks the dependencies object again.
        return dependencies.getParentView();
    }

    // endregion

    // region Models

    FreightUserStatus provideUserStatus() {
        return dependencies.getUserStatus();
    }

    // endregion

    // region RIBs Dependencies

    ActivityStarter provideLogger() {
        return dependencies.getLogger();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    SuspendedInteractor.SuspendedListener provideListener() {
        return dependencies.getListener();
    }

    SuspendedScope provideScope() {
        // The router receives this same scope instance.
        return this;
    }

    //endregion

    // endregion

    public interface SuspendedScopeDependencies {

        // region Parent Views

        ViewGroup getParentView();

        // endregion

        // region Models

        FreightUserStatus getUserStatus();

        // endregion

        // region RIBs Dependencies

        ActivityStarter getLogger();

        AnalyticsTracker getAnalytics();

        SuspendedInteractor.SuspendedListener getListener();

        //endregion
    }
}
