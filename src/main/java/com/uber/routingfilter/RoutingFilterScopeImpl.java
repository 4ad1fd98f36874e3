/*
 * Dependency scope for the routing filter screen: it creates one router, interactor and presenter
 * on demand and draws everything else from the Dependencies supplied by its parent. The router
 * needs the interactor and presenter, and the interactor needs the presenter, so asking for the
 * router builds the presenter first, and every later holder reuses that same instance. Each field
 * starts as the sentinel ali.a_2.a, which marks it as not yet built.
 */
package com.uber.routingfilter;

import aht.ac_2;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.NumStopsFilter;
import com.uber.model.core.generated.freight.ufc.presentation.RoundTripOnlyFilter;
import com.uber.model.core.generated.freight.ufc.presentation.RoutingFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

public class RoutingFilterScopeImpl implements RoutingFilterScope {
    private final Dependencies dependencies;
    /**
     * volatile so that a value written inside the synchronized block is seen by threads that take
     * the unlocked first check.
     */
    private volatile Object interactor = ali.a_2.a;
    private final Objects objects = new ObjectsStub();
    private volatile Object presenter = ali.a_2.a;
    private volatile Object router = ali.a_2.a;

    private static class ObjectsStub extends Objects {
    }

    public interface Dependencies {
        RoutingFilterInteractor.Listener getObjects();

        AnalyticsTracker getAnalytics();

        NumStopsFilter getNumStopsFilter();

        RoundTripOnlyFilter getRoundTripOnlyFilter();

        RoutingFilter getRoutingFilter();

        Observable<ac_2> getUpdateStream();

        ViewGroup getViewGroup();
    }

    public RoutingFilterScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public RoutingFilterRouter getRouter() {
        return provideRouter();
    }

    // Each provider builds its object once, with double-checked locking on the scope.
    RoutingFilterRouter provideRouter() {
        if (this.router == ali.a_2.a) {
            synchronized (this) {
                if (this.router == ali.a_2.a) {
                    // The nested provider calls take the same monitor again, which Java allows, so
                    // building the interactor and presenter inside this block does not deadlock.
                    this.router = new RoutingFilterRouter(self(), provideInteractor(), providePresenter());
                }
            }
        }
        return (RoutingFilterRouter) this.router;
    }

    RoutingFilterInteractor provideInteractor() {
        if (this.interactor == ali.a_2.a) {
            synchronized (this) {
                if (this.interactor == ali.a_2.a) {
                    // The presenter passed here is the same instance the router receives, and the
                    // listener comes from getObjects.
                    this.interactor = new RoutingFilterInteractor(providePresenter(), getNumStopsFilter(), getUpdateStream(), getRoundTripOnlyFilter(), getRoutingFilter(), getAnalytics(), getObjects());
                }
            }
        }
        return (RoutingFilterInteractor) this.interactor;
    }

    RoutingFilterPresenter providePresenter() {
        if (this.presenter == ali.a_2.a) {
            synchronized (this) {
                if (this.presenter == ali.a_2.a) {
                    this.presenter = new RoutingFilterPresenter(getViewGroup());
                }
            }
        }
        return (RoutingFilterPresenter) this.presenter;
    }

    /**
     * Each getter below forwards to Dependencies on every call and stores nothing.
     */
    ViewGroup getViewGroup() {
        return this.dependencies.getViewGroup();
    }

    NumStopsFilter getNumStopsFilter() {
        return this.dependencies.getNumStopsFilter();
    }

    RoundTripOnlyFilter getRoundTripOnlyFilter() {
        return this.dependencies.getRoundTripOnlyFilter();
    }

    RoutingFilter getRoutingFilter() {
        return this.dependencies.getRoutingFilter();
    }

    RoutingFilterInteractor.Listener getObjects() {
        return this.dependencies.getObjects();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    Observable<ac_2> getUpdateStream() {
        return this.dependencies.getUpdateStream();
    }

    /**
     * Handed to the router as its scope, so the router holds this very instance.
     */
    RoutingFilterScope self() {
        return this;
    }
}
