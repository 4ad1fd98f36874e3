/*
 * Builds the unauthorized screen lazily from the Dependencies it is given, and creates each object
 * at most once. Asking for the router builds the view, then the interactor, which needs the
 * presenter, which is the same view object. So one inflated view serves as both the router's view
 * and the interactor's presenter. The four volatile fields start at the sentinel, and each getter
 * replaces its own field inside a lock on this scope.
 */
package com.zalrilix.presidio.freight.unauthorized;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

public class UnauthorizedScopeImpl implements UnauthorizedScope {

    private final Dependencies dependencies;
    private final BaseViewInflater viewInflater;
    // Lazily created values; UninitializedSentinel.INSTANCE marks "not created yet" (double-checked locking below).
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object presenter;
    private volatile Object view;

    /**
     * Every lazy field must hold the sentinel before any getter runs, since the getters test for
     * it by identity.
     */
    public UnauthorizedScopeImpl(Dependencies dependencies) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.presenter = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
        this.viewInflater = new DefaultViewInflater();
    }

    @Override
    public UnauthorizedRouter getRouter() {
        return getRouterInstance();
    }

    UnauthorizedRouter getRouterInstance() {
        if (router == UninitializedSentinel.INSTANCE) {
            // The monitor on this is reentrant, so the nested getter calls made while building the
            // router cannot deadlock on the same lock.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // getView runs first and inflates; getInteractor then reaches getPresenter,
                    // which gets back that same cached view.
                    router = new UnauthorizedRouter(getView(), getInteractor(), getScope(), getRibActivity());
                }
            }
        }
        return (UnauthorizedRouter) router;
    }

    UnauthorizedInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new UnauthorizedInteractor(getPresenter(), getInteractorDependencies());
                }
            }
        }
        return (UnauthorizedInteractor) interactor;
    }

    UnauthorizedInteractor.Presenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // The view itself becomes the presenter, so the cast below throws
                    // ClassCastException unless the inflated view implements Presenter.
                    presenter = getView();
                }
            }
        }
        return (UnauthorizedInteractor.Presenter) presenter;
    }

    UnauthorizedView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = viewInflater.inflateView(getViewGroup());
                }
            }
        }
        return (UnauthorizedView) view;
    }

    ViewGroup getViewGroup() {
        return dependencies.getViewGroup();
    }

    com.uber.rib.core.RibActivity getRibActivity() {
        return dependencies.getRibActivity();
    }

    UnauthorizedInteractor.Listener getInteractorDependencies() {
        return dependencies.getInteractorDependencies();
    }

    /**
     * Returns this scope, so the router is handed the same instance that built it.
     */
    UnauthorizedScope getScope() {
        return this;
    }

    private static class DefaultViewInflater extends BaseViewInflater {
    }

    public interface Dependencies {
        ViewGroup getViewGroup();

        com.uber.rib.core.RibActivity getRibActivity();

        UnauthorizedInteractor.Listener getInteractorDependencies();
    }
}
