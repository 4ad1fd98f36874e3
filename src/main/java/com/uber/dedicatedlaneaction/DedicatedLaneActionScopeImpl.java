/*
 * Builds and caches the object graph for the dedicated lane action screen: a sticky footer view,
 * an action view made from it, an interactor, and a router on top. Each built object is created
 * once per scope instance by double-checked locking on volatile fields that start as the sentinel.
 * Every lock is on this, and Java monitors are reentrant, so one getter may call another while
 * holding it. Plain inputs come from Dependencies on every call and are not cached. Asking for the
 * router pulls in the whole graph in dependency order.
 */
package com.uber.dedicatedlaneaction;

import sentinel.UninitializedSentinel;

import android.view.ViewGroup;

import realtime.CarrierEarningsData;
import documents.DocumentsView;
import app.snackbar.SnackbarPresenter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class DedicatedLaneActionScopeImpl implements DedicatedLaneActionScope {
    private final DedicatedLaneActionScopeImpl.Dependencies dependencies;
    /**
     * Factory whose inherited create methods build the footer view and the action view; the
     * EmptyDependencies subclass adds nothing of its own.
     */
    private final DedicatedLaneViewFactory emptyDependencies;
    /**
     * Typed as Object so the sentinel and the built value can share one field; each getter casts
     * on return.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object viewModel;
    private volatile Object footerView;

    public DedicatedLaneActionScopeImpl(DedicatedLaneActionScopeImpl.Dependencies dependencies) {
        this.emptyDependencies = new EmptyDependencies();
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.viewModel = UninitializedSentinel.INSTANCE;
        this.footerView = UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
    }

    @Override
    public DedicatedLaneActionRouter getRouter() {
        // Delegates to the caching builder, so every call returns the same router.
        return this.getDedicatedLaneActionRouter();
    }

    DedicatedLaneActionRouter getDedicatedLaneActionRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so the footer view is built before
                    // the interactor, whose action view reuses it; the router and the action view
                    // hold one shared footer instance.
                    this.router = new DedicatedLaneActionRouter(this.getScope(), this.getFooterView(), this.getInteractor());
                }
            }
        }

        return (DedicatedLaneActionRouter)this.router;
    }

    DedicatedLaneActionInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Building the interactor first builds the action view, and through it the
                    // footer view; the other seven arguments are read fresh from Dependencies.
                    this.interactor = new DedicatedLaneActionInteractor(this.getViewModel(), this.getLaneAction(), this.getEdgeClient(), this.getBuilderListener(), this.getFooterListener(), this.getPageContext(), this.getAnalytics(), this.getUuid());
                }
            }
        }

        return (DedicatedLaneActionInteractor)this.interactor;
    }

    DedicatedLaneActionView getViewModel() {
        if (this.viewModel == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.viewModel == UninitializedSentinel.INSTANCE) {
                    // getFooterView runs before getFooterParent, so the footer is created and
                    // cached first, and the same parent ViewGroup goes to both factory calls.
                    this.viewModel = this.emptyDependencies.createDedicatedLaneActionView(this.getFooterView(), this.getFooterParent());
                }
            }
        }

        return (DedicatedLaneActionView)this.viewModel;
    }

    StickyFooterActionView getFooterView() {
        if (this.footerView == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.footerView == UninitializedSentinel.INSTANCE) {
                    this.footerView = this.emptyDependencies.createFooterView(this.getFooterParent());
                }
            }
        }

        return (StickyFooterActionView)this.footerView;
    }

    /**
     * Uncached pass-throughs: each getter below asks Dependencies again on every call.
     */
    ViewGroup getFooterParent() {
        return this.dependencies.getFooterParent();
    }

    PageContextV2 getPageContext() {
        return this.dependencies.getPageContext();
    }

    UUID getUuid() {
        return this.dependencies.getUuid();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getEdgeClient() {
        return this.dependencies.getEdgeClient();
    }

    DedicatedLaneAction getLaneAction() {
        return this.dependencies.getLaneAction();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    DocumentsView getFooterListener() {
        return this.dependencies.getFooterListener();
    }

    SnackbarPresenter getBuilderListener() {
        return this.dependencies.getBuilderListener();
    }

    DedicatedLaneActionScope getScope() {
        // Returns this, so the router receives the same scope object that built it.
        return this;
    }

    private static class EmptyDependencies extends DedicatedLaneActionScope.DedicatedLaneViewFactory {
    }

    public interface Dependencies {
        ViewGroup getFooterParent();

        PageContextV2 getPageContext();

        UUID getUuid();

        DedicatedLanesEdgeClient<CarrierEarningsData> getEdgeClient();

        DedicatedLaneAction getLaneAction();

        AnalyticsTracker getAnalytics();

        DocumentsView getFooterListener();

        SnackbarPresenter getBuilderListener();
    }
}
