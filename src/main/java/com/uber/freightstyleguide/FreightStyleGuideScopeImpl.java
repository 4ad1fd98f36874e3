/*
 * Builds the style guide screen's router, interactor, view and callbacks lazily, each once per
 * scope instance, using double-checked locking on this scope. The view is made by the objects
 * helper from the parent view and also serves as the presenter, so the router and the interactor
 * share one view object. The interactor additionally receives the callbacks produced by the
 * helper's recyclerAdapter method.
 */
package com.uber.freightstyleguide;

import android.view.ViewGroup;

import callbacks.Callbacks;

public class FreightStyleGuideScopeImpl implements FreightStyleGuideScope {
    private final FreightStyleGuideScope.Objects objects;
    // Lazily built instances; ali.a_2.a marks one that has not been created yet.
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object presenter;
    private volatile Object view;
    private volatile Object callbacks;
    /**
     * Supplies only the parent view, which is read when the view is first created.
     */
    private final FreightStyleGuideScopeImpl.FreightStyleGuideDependencies dependencies;

    public FreightStyleGuideScopeImpl(FreightStyleGuideScopeImpl.FreightStyleGuideDependencies dependencies) {
        this.objects = (FreightStyleGuideScope.Objects)(new FreightStyleGuideScopeImpl.FreightStyleGuideEmptyObjects());
        this.router = ali.a_2.a;
        this.interactor = ali.a_2.a;
        this.presenter = ali.a_2.a;
        this.view = ali.a_2.a;
        this.callbacks = ali.a_2.a;
        this.dependencies = dependencies;
    }

    @Override
    public FreightStyleGuideRouter router() {
        return this.buildRouter();
    }

    FreightStyleGuideRouter buildRouter() {
        if (this.router == ali.a_2.a) {
            synchronized (this) {
                if (this.router == ali.a_2.a) {
                    // Building the router creates the view first, and the interactor then reuses
                    // that same cached view as its presenter.
                    this.router = new FreightStyleGuideRouter(this.getScope(), this.buildView(), this.buildInteractor());
                }
            }
        }

        return (FreightStyleGuideRouter)this.router;
    }

    FreightStyleGuideInteractor buildInteractor() {
        if (this.interactor == ali.a_2.a) {
            synchronized (this) {
                if (this.interactor == ali.a_2.a) {
                    this.interactor = new FreightStyleGuideInteractor(this.buildPresenter(), this.buildCallbacks());
                }
            }
        }

        return (FreightStyleGuideInteractor)this.interactor;
    }

    FreightStyleGuideInteractor.FreightStyleGuidePresenter buildPresenter() {
        if (this.presenter == ali.a_2.a) {
            synchronized (this) {
                if (this.presenter == ali.a_2.a) {
                    // The view itself acts as the presenter.
                    this.presenter = this.buildView();
                }
            }
        }

        // The stored object is the view, so this cast succeeds only if the view's type implements
        // FreightStyleGuidePresenter; otherwise it throws ClassCastException.
        return (FreightStyleGuideInteractor.FreightStyleGuidePresenter)this.presenter;
    }

    FreightStyleGuideView buildView() {
        if (this.view == ali.a_2.a) {
            synchronized (this) {
                if (this.view == ali.a_2.a) {
                    this.view = this.objects.createView(this.getParentView());
                }
            }
        }

        return (FreightStyleGuideView)this.view;
    }

    Callbacks buildCallbacks() {
        if (this.callbacks == ali.a_2.a) {
            synchronized (this) {
                if (this.callbacks == ali.a_2.a) {
                    // Created once and then shared, so the interactor always receives this same
                    // instance.
                    this.callbacks = this.objects.recyclerAdapter();
                }
            }
        }

        return (Callbacks)this.callbacks;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    FreightStyleGuideScope getScope() {
        return this;
    }

    private static class FreightStyleGuideEmptyObjects extends FreightStyleGuideScope.Objects {
    }

    public interface FreightStyleGuideDependencies {
        ViewGroup getParentView();
    }
}
