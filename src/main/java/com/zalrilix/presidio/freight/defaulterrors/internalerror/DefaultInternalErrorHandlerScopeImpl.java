/*
 * Wires the internal-error handler by hand: router() creates the router, which needs this scope
 * and the interactor, and the interactor needs the view group provider, an empty presenter and a
 * snackbar maker. The router, interactor, presenter and snackbar maker are each created at most
 * once per scope and then reused. The view group provider is fetched from the parent component
 * every time it is requested.
 */
package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import errorhandling.ViewGroupProvider;
import sentinel.UninitializedSentinel;

import com.uber.rib.core.EmptyPresenter;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

/**
 * The Impl of {@link DefaultInternalErrorHandlerScope}
 */
public class DefaultInternalErrorHandlerScopeImpl implements DefaultInternalErrorHandlerScope {

    private final DefaultInternalErrorHandlerScope.Module module = new DefaultInternalErrorHandlerScopeImpl.ModuleImpl();
    private final DefaultInternalErrorHandlerScopeImpl.ParentComponent parentComponent;

    /**
     * The sentinel marks "not yet built", so even a null result would be cached; volatile lets a
     * thread outside the lock see a fully assigned value.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object screen = UninitializedSentinel.INSTANCE;
    private volatile Object snackbarMaker = UninitializedSentinel.INSTANCE;

    public DefaultInternalErrorHandlerScopeImpl(
            DefaultInternalErrorHandlerScopeImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public DefaultInternalErrorHandlerRouter router() {
        return getRouter();
    }

    DefaultInternalErrorHandlerRouter getRouter() {
        // Checked once without the lock as the fast path, and again inside it so that only one
        // router is built. The nested getters re-enter the same monitor while it is held, which
        // Java permits because its monitors are reentrant.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new DefaultInternalErrorHandlerRouter(
                            getScope(),
                            getInteractor());
                }
            }
        }
        return (DefaultInternalErrorHandlerRouter) router;
    }

    DefaultInternalErrorHandlerInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments are passed as provider, presenter, snackbar maker to match this
                    // interactor's constructor order.
                    interactor = new DefaultInternalErrorHandlerInteractor(
                            getViewGroupProvider(),
                            getScreen(),
                            getSnackbarMaker());
                }
            }
        }
        return (DefaultInternalErrorHandlerInteractor) interactor;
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
                    snackbarMaker = module.snackbarMaker();
                }
            }
        }
        return (SnackbarMaker) snackbarMaker;
    }

    ViewGroupProvider getViewGroupProvider() {
        return parentComponent.viewGroupProvider();
    }

    /**
     * The router is handed the scope itself.
     */
    DefaultInternalErrorHandlerScope getScope() {
        return this;
    }

    /**
     * Concrete implementation of the scope module.
     */
    private static class ModuleImpl extends DefaultInternalErrorHandlerScope.Module {
    }

    public interface ParentComponent {
        ViewGroupProvider viewGroupProvider();
    }
}
