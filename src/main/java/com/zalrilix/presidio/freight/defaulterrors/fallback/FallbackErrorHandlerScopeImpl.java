/*
 * Hand-built dependency graph for the fallback handler: router() builds the router, which pulls in
 * the interactor, which in turn pulls in the presenter, the snackbar maker and the parent's view
 * group provider. The router, interactor, presenter and snackbar maker are each created at most
 * once per scope instance, on first request, and then cached. The view group provider is fetched
 * from the parent component on every request.
 */
package com.zalrilix.presidio.freight.defaulterrors.fallback;

import errorhandling.ViewGroupProvider;
import sentinel.UninitializedSentinel;

import com.uber.rib.core.EmptyPresenter;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

/**
 * The Impl of {@link FallbackErrorHandlerScope}
 */
public class FallbackErrorHandlerScopeImpl implements FallbackErrorHandlerScope {

    private final FallbackErrorHandlerScope.Module module = new FallbackErrorHandlerScopeImpl.ModuleImpl();
    private final FallbackErrorHandlerScopeImpl.ParentComponent parentComponent;

    /**
     * Fields start at a sentinel rather than null, so even a null value would stay cached once
     * created; volatile makes a published value visible to threads that skip the lock.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object screen = UninitializedSentinel.INSTANCE;
    private volatile Object snackbarMaker = UninitializedSentinel.INSTANCE;

    public FallbackErrorHandlerScopeImpl(FallbackErrorHandlerScopeImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public FallbackErrorHandlerRouter router() {
        return getRouter();
    }

    FallbackErrorHandlerRouter getRouter() {
        // Double-checked locking: the unlocked test avoids the monitor after first creation, and
        // the locked test stops two threads from each building a router. The nested getters lock
        // the same monitor again, which Java allows because its monitors are reentrant.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new FallbackErrorHandlerRouter(
                            getScope(),
                            getInteractor());
                }
            }
        }
        return (FallbackErrorHandlerRouter) router;
    }

    FallbackErrorHandlerInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new FallbackErrorHandlerInteractor(
                            getScreen(),
                            getSnackbarMaker(),
                            getViewGroupProvider());
                }
            }
        }
        return (FallbackErrorHandlerInteractor) interactor;
    }

    EmptyPresenter getScreen() {
        if (screen == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screen == UninitializedSentinel.INSTANCE) {
                    screen = new EmptyPresenter();
                }
            }
        }
        return (EmptyPresenter) screen;
    }

    SnackbarMaker getSnackbarMaker() {
        if (snackbarMaker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (snackbarMaker == UninitializedSentinel.INSTANCE) {
                    // Created by the module's default, which returns a new SnackbarMaker.
                    snackbarMaker = module.snackbarMaker();
                }
            }
        }
        return (SnackbarMaker) snackbarMaker;
    }

    ViewGroupProvider getViewGroupProvider() {
        // Not cached: each call asks the parent component again.
        return parentComponent.viewGroupProvider();
    }

    FallbackErrorHandlerScope getScope() {
        return this;
    }

    /**
     * Concrete implementation of the scope module.
     */
    private static class ModuleImpl extends FallbackErrorHandlerScope.Module {
    }

    public interface ParentComponent {
        ViewGroupProvider viewGroupProvider();
    }
}
