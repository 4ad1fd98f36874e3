/*
 * Builds the leave-waypoint object graph by hand. router() lazily creates the router, which pulls
 * in the footer view and the interactor; the interactor then pulls in the view presenter, which
 * wraps that same footer view. Each provider caches its object, so a scope yields one of each
 * however often or in whatever order they are asked for. Outside objects come from the
 * Dependencies given to the constructor and are fetched only when a provider first needs them.
 */
package com.zalrilix.cta_leave_waypoint;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.DocumentsView;
import sentinel.UninitializedSentinel;

public class LeaveWaypointScopeImpl implements LeaveWaypointScope {

    /**
     * Always the default factory, so the footer view is a plain StickyFooterActionView built from
     * the parent's context.
     */
    private final LeaveWaypointScope.ViewFactory viewFactory = new DefaultViewFactory();
    private final LeaveWaypointScopeImpl.Dependencies dependencies;

    public LeaveWaypointScopeImpl(LeaveWaypointScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Lazily created on first use; the sentinel marks a value that is not built yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object footerView = UninitializedSentinel.INSTANCE;

    @Override
    public LeaveWaypointRouter router() {
        return provideRouter();
    }

    LeaveWaypointRouter provideRouter() {
        // Double-checked locking: the volatile read skips the lock once the router exists, and the
        // second check inside the lock keeps two threads from both building one. Every provider
        // locks this same scope, and a nested provider call takes the lock again, which Java
        // monitors allow.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router =
                            new LeaveWaypointRouter(
                                    getScope(),
                                    provideFooterView(),
                                    provideInteractor());
                }
            }
        }
        return (LeaveWaypointRouter) router;
    }

    LeaveWaypointInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor =
                            new LeaveWaypointInteractor(
                                    provideView(),
                                    getAction(),
                                    getEdgeClient(),
                                    getFeedbackStream(),
                                    getAnalytics());
                }
            }
        }
        return (LeaveWaypointInteractor) interactor;
    }

    LeaveWaypointView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Because provideRouter also calls provideFooterView(), the presenter and the
                    // router wrap the same footer instance.
                    view = new LeaveWaypointView(provideFooterView());
                }
            }
        }
        return (LeaveWaypointView) view;
    }

    StickyFooterActionView provideFooterView() {
        if (footerView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerView == UninitializedSentinel.INSTANCE) {
                    // The parent view group is used only for its context; the factory does not add
                    // the footer to it.
                    footerView = viewFactory.createFooterView(getViewGroup());
                }
            }
        }
        return (StickyFooterActionView) footerView;
    }

    ViewGroup getViewGroup() {
        return dependencies.getParentView();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
        return dependencies.getEdgeClient();
    }

    LeaveWaypointAction getAction() {
        return dependencies.getAction();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    /**
     * Despite its name, this returns the DocumentsView that the interactor dismisses, refreshes
     * and reports results to.
     */
    DocumentsView getFeedbackStream() {
        return dependencies.getFeedbackStream();
    }

    /**
     * The router receives this scope itself as its scope.
     */
    LeaveWaypointScope getScope() {
        return this;
    }

    private static class DefaultViewFactory extends LeaveWaypointScope.ViewFactory {
    }

    /**
     * The parent must supply all of these. Each is read once, when the provider that needs it
     * first builds its object.
     */
    public interface Dependencies {
        ViewGroup getParentView();

        FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();

        LeaveWaypointAction getAction();

        AnalyticsTracker getAnalytics();

        DocumentsView getFeedbackStream();
    }
}
