/*
 * Builds and caches the object graph for the compliance-violations screen: a router wired to a
 * view, an interactor and an activity starter. Each graph object lives in a volatile field that
 * starts as UninitializedSentinel.INSTANCE and is filled on first request by double-checked
 * locking, so one scope yields a single instance of each. Calling getRouter creates the view from
 * the parent's ViewGroup first, then the interactor. The interactor gets that same view back as
 * its presenter, plus a grid adapter, an items source, and the parent's step and analytics. Values
 * that come from Parent2 are not cached, and each call goes to the parent.
 */
package com.uber.compliance_violations;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.freight.ufc.ComplianceViolationStep;
import com.zalrilix.analytics.core.AnalyticsTracker;

import compliance.ComplianceItemsSource;

import ui.grid.GridAdapter;

public class ComplianceViolationsScopeImpl implements ComplianceViolationsScope {

    /**
     * In this class the module supplies the view, the items source and the grid adapter;
     * DefaultParent adds nothing, so the module's own methods run.
     */
    private final ComplianceViolationsScope.ComplianceViolationsModule defaultParent = new DefaultParent();
    private final ComplianceViolationsScopeImpl.Parent2 parent;
    /**
     * Each cache field holds the sentinel until it is built; typing them as Object lets one
     * sentinel mark them all, and each getter casts on return.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object listener;
    private volatile Object dependencies;
    private volatile Object stream;
    private volatile Object view;

    public ComplianceViolationsScopeImpl(ComplianceViolationsScopeImpl.Parent2 parent) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.listener = UninitializedSentinel.INSTANCE;
        this.dependencies = UninitializedSentinel.INSTANCE;
        this.stream = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    @Override
    public ComplianceViolationsRouter getRouter() {
        return this.getOrCreateRouter();
    }

    ComplianceViolationsRouter getOrCreateRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // The monitor on this is reentrant, so building the router can call getView and
            // getInteractor, which lock this again, without deadlock.
            synchronized(this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getView is evaluated before getInteractor, so when the interactor asks for
                    // its listener the view already exists and is reused.
                    this.router = new ComplianceViolationsRouter(this.getView(), this.getInteractor(), this.getRibActivity());
                }
            }
        }

        return (ComplianceViolationsRouter)this.router;
    }

    ComplianceViolationsInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Argument order follows the constructor: presenter, grid adapter, items
                    // source, then the step and analytics read fresh from the parent.
                    this.interactor = new ComplianceViolationsInteractor(this.getListener(), this.getStream(), this.getDependencies(), this.getStep(), this.getAnalytics());
                }
            }
        }

        return (ComplianceViolationsInteractor)this.interactor;
    }

    ComplianceViolationsInteractor.ComplianceViolationsPresenter getListener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    // The listener is the very view object seen through the presenter interface,
                    // and the cast on return succeeds only if the view class implements it.
                    this.listener = this.getView();
                }
            }
        }

        return (ComplianceViolationsInteractor.ComplianceViolationsPresenter)this.listener;
    }

    ComplianceItemsSource getDependencies() {
        if (this.dependencies == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.dependencies == UninitializedSentinel.INSTANCE) {
                    // The items source is whatever the module's provideAdapter returns, made once
                    // and shared for the life of this scope.
                    this.dependencies = this.defaultParent.provideAdapter();
                }
            }
        }

        return (ComplianceItemsSource)this.dependencies;
    }

    GridAdapter getStream() {
        if (this.stream == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.stream == UninitializedSentinel.INSTANCE) {
                    // The grid adapter comes from the module's providePresenter and is built once,
                    // inside the interactor's construction.
                    this.stream = this.defaultParent.providePresenter();
                }
            }
        }

        return (GridAdapter)this.stream;
    }

    ComplianceViolationsView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The parent's ViewGroup is read only at this first build; a different parent
                    // view returned later is never used.
                    this.view = this.defaultParent.createView(this.getParentView());
                }
            }
        }

        return (ComplianceViolationsView)this.view;
    }

    ViewGroup getParentView() {
        // Not cached: every call asks the parent again.
        return this.parent.getParentView();
    }

    ComplianceViolationStep getStep() {
        return this.parent.getStep();
    }

    com.uber.rib.core.ActivityStarter getRibActivity() {
        return this.parent.getRibActivity();
    }

    AnalyticsTracker getAnalytics() {
        return this.parent.getAnalytics();
    }

    public interface Parent2 {
        ViewGroup getParentView();

        ComplianceViolationStep getStep();

        com.uber.rib.core.ActivityStarter getRibActivity();

        AnalyticsTracker getAnalytics();
    }

    private static class DefaultParent extends ComplianceViolationsModule { }
}
