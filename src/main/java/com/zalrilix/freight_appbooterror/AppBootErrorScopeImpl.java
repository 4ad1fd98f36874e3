/*
 * Builds the boot error screen's objects lazily and caches them, so each scope holds one view,
 * presenter, interactor and router. Every provider uses the same double-checked lock, with a
 * sentinel meaning "not built yet". provideRouter builds the view and the interactor; the
 * interactor in turn needs the presenter, which is the cached view itself. The Dependencies supply
 * the parent ViewGroup and the listener.
 */
package com.zalrilix.freight_appbooterror;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

public class AppBootErrorScopeImpl implements AppBootErrorScope {

    private final Inflater inflater = new DefaultInflater();
    private final Dependencies dependencies;

    /**
     * The fields are volatile so that a thread reading outside the lock sees a fully published
     * object rather than a stale sentinel.
     */
    private volatile Object permanentRouter = UninitializedSentinel.INSTANCE;
    private volatile Object permanentInteractor = UninitializedSentinel.INSTANCE;
    private volatile Object permanentPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object permanentView = UninitializedSentinel.INSTANCE;

    public AppBootErrorScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AppBootErrorRouter getRouter() {
        return provideRouter();
    }

    /**
     * The check outside the lock avoids locking once the router is built, and the second check
     * inside stops two threads from both building it. Nested provide calls taken while holding the
     * lock work because synchronized on this is reentrant.
     */
    AppBootErrorRouter provideRouter() {
        if (permanentRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (permanentRouter == UninitializedSentinel.INSTANCE) {
                    permanentRouter = new AppBootErrorRouter(provideView(), provideInteractor(),
                            scope());
                }
            }
        }
        return (AppBootErrorRouter) permanentRouter;
    }

    AppBootErrorInteractor provideInteractor() {
        if (permanentInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (permanentInteractor == UninitializedSentinel.INSTANCE) {
                    permanentInteractor = new AppBootErrorInteractor(providePresenter(), listener());
                }
            }
        }
        return (AppBootErrorInteractor) permanentInteractor;
    }

    AppBootErrorInteractor.AppBootErrorPresenter providePresenter() {
        if (permanentPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (permanentPresenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the same object as the view, so both caches hold one
                    // instance.
                    permanentPresenter = provideView();
                }
            }
        }
        return (AppBootErrorInteractor.AppBootErrorPresenter) permanentPresenter;
    }

    AppBootErrorView provideView() {
        if (permanentView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (permanentView == UninitializedSentinel.INSTANCE) {
                    permanentView = inflater.inflate(parentView());
                }
            }
        }
        return (AppBootErrorView) permanentView;
    }

    ViewGroup parentView() {
        return dependencies.parentView();
    }

    AppBootErrorInteractor.AppBootErrorListener listener() {
        return dependencies.listener();
    }

    /**
     * Returns this scope, so the router receives the very scope that created it.
     */
    AppBootErrorScope scope() {
        return this;
    }

    public interface Dependencies {

        ViewGroup parentView();

        AppBootErrorInteractor.AppBootErrorListener listener();
    }

    /**
     * Adds nothing, so the base class's inflate is used unchanged.
     */
    private static class DefaultInflater extends AppBootErrorScope.Inflater {

    }
}
