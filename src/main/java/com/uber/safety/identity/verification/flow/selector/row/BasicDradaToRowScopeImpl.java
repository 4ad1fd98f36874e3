/*
 * Lazily assembles one list row's router, interactor, presenter and view from the values in
 * Dependencies, building each object at most once per scope instance. Every builder method uses
 * double-checked locking on a volatile field that starts as UninitializedSentinel.INSTANCE, so
 * concurrent callers share one instance. getRouter drives the chain: the router needs the list
 * item view and the interactor, the interactor needs the presenter, and the presenter wraps the
 * same view. Because synchronized is reentrant, nested builds on one thread do not deadlock.
 */
package com.uber.safety.identity.verification.flow.selector.row;

import identity.verification2.ViewListener;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.ui.core.list.PlatformListItemView;

public class BasicDradaToRowScopeImpl implements BasicDradaToRowScope {
    private volatile Object router;
    private volatile Object viewRouter;
    private volatile Object interactor;
    /**
     * viewModel and presenter both end up referencing one BasicDradaToRowPresenter, built around
     * the same list item view that the router receives.
     */
    private volatile Object viewModel;
    private volatile Object presenter;
    private volatile Object listItemView;
    private final Builder emptyDependencies;
    private final Dependencies dependencies;

    @Override
    public ViewRouter<?, ?> getRouter() {
        return viewRouter();
    }

    BasicDradaToRowRouter buildRouter() {
        // The unlocked check is a fast path; the second check inside the lock stops two threads
        // that both saw the sentinel from building twice.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Arguments evaluate left to right: the view is built first, then
                    // buildInteractor builds the presenter, whose call to getListItemViewOrBuild
                    // returns the cached view, so router and presenter share one view.
                    this.router = new BasicDradaToRowRouter(asScope(), this.getListItemViewOrBuild(), this.buildInteractor());
                }
            }
        }
        return (BasicDradaToRowRouter) this.router;
    }

    /**
     * Caches the router a second time under a field typed as ViewRouter; after the first call both
     * fields point to one router object.
     */
    ViewRouter<?, ?> viewRouter() {
        if (this.viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewRouter == UninitializedSentinel.INSTANCE) {
                    this.viewRouter = this.buildRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) this.viewRouter;
    }

    BasicDradaToRowInteractor buildInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new BasicDradaToRowInteractor(this.buildPresenter(), this.getItem(), this.getListener());
                }
            }
        }
        return (BasicDradaToRowInteractor) this.interactor;
    }

    BasicDradaToRowPresenter buildViewModel() {
        if (this.viewModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewModel == UninitializedSentinel.INSTANCE) {
                    this.viewModel = new BasicDradaToRowPresenter(this.getListItemViewOrBuild());
                }
            }
        }
        return (BasicDradaToRowPresenter) this.viewModel;
    }

    BasicDradaToRowInteractor.InteractorListener buildPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // Stores the presenter object itself; the cast on return throws
                    // ClassCastException unless BasicDradaToRowPresenter implements
                    // InteractorListener.
                    this.presenter = this.buildViewModel();
                }
            }
        }
        return (BasicDradaToRowInteractor.InteractorListener) this.presenter;
    }

    PlatformListItemView getListItemViewOrBuild() {
        if (this.listItemView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listItemView == UninitializedSentinel.INSTANCE) {
                    // The sentinel, not null, marks an unbuilt field, so a null returned by
                    // createView would be cached and never rebuilt.
                    this.listItemView = this.emptyDependencies.createView(this.getParentView());
                }
            }
        }
        return (PlatformListItemView) this.listItemView;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    DradaToItem getItem() {
        return this.dependencies.getItem();
    }

    ViewListener getListener() {
        return this.dependencies.getListener();
    }

    BasicDradaToRowScope asScope() {
        return this;
    }

    public BasicDradaToRowScopeImpl(final Dependencies dependencies) {
        this.router = UninitializedSentinel.INSTANCE;
        this.viewRouter = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.viewModel = UninitializedSentinel.INSTANCE;
        this.presenter = UninitializedSentinel.INSTANCE;
        this.listItemView = UninitializedSentinel.INSTANCE;
        // EmptyDependencies supplies the Builder's createView, which turns the parent view into
        // the row view.
        this.emptyDependencies = new EmptyDependencies();
        this.dependencies = dependencies;
    }

    private static class EmptyDependencies extends BasicDradaToRowScope.Builder
    {
    }

    /**
     * Supplied by whoever creates the scope; each accessor above forwards here on every call
     * without caching.
     */
    public interface Dependencies
    {
        ViewGroup getParentView();

        DradaToItem getItem();

        ViewListener getListener();
    }
}
