/*
 * Wires the legal screen. The router, presenter, listener, interactor and view are each built
 * once, on first request, and cached. Context, view group, screen stack, analytics and web page
 * launcher are read from the dependencies on every call. Asking for the router builds the whole
 * graph: first the view, then the presenter, whose listener is that same view, then the interactor
 * from the module. All caches lock on this scope, and a getter may call another while holding the
 * lock, which works because Java monitors are reentrant.
 */
package com.zalrilix.presidio.freight.legal;

import legal.LegalInteractor;

import android.content.Context;
import android.view.ViewGroup;

import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import sentinel.UninitializedSentinel;

public class LegalScopeImpl implements LegalScope {
    // Created lazily on first use, guarded by double-checked locking
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * The sentinel, not null, marks an empty slot, so a null factory result would still count as
     * built.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    private final Dependencies dependencies;
    private final LegalModule module = new DefaultLegalModule();

    public LegalScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public LegalRouter router() {
        return getRouter();
    }

    public interface Dependencies {
        Context context();

        ViewGroup viewGroup();

        ScreenStack screenStack();

        AnalyticsTracker analytics();

        WebPageLauncher webPageNavigator();
    }

    LegalRouter getRouter() {
        // After the first build, the outer check skips the lock. The inner check stops two threads
        // that both saw the sentinel from each building a router.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so the view is created before the
                    // presenter and reused as its listener.
                    router = new LegalRouter(getLegalScope(), getView(), getPresenter(), getScreenStack(),
                            getWebPageNavigator());
                }
            }
        }
        return (LegalRouter) router;
    }

    LegalPresenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new LegalPresenter(getListener(), getContext(), getInteractor(), getAnalytics());
                }
            }
        }
        return (LegalPresenter) presenter;
    }

    LegalPresenter.Listener getListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    // The listener is the cached view itself. The cast on return fails unless
                    // LegalView implements LegalPresenter.Listener.
                    listener = getView();
                }
            }
        }
        return (LegalPresenter.Listener) listener;
    }

    LegalInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = module.createInteractor();
                }
            }
        }
        return (LegalInteractor) interactor;
    }

    LegalView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // The view is inflated against the dependency view group and cached, so it is
                    // inflated at most once per scope.
                    view = module.createView(getViewGroup());
                }
            }
        }
        return (LegalView) view;
    }

    /**
     * LegalModule is abstract, so this empty subclass exists just to instantiate it with the
     * default factories.
     */
    private static class DefaultLegalModule extends LegalModule {

    }

    Context getContext() {
        return dependencies.context();
    }

    ViewGroup getViewGroup() {
        return dependencies.viewGroup();
    }

    ScreenStack getScreenStack() {
        return dependencies.screenStack();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.analytics();
    }

    WebPageLauncher getWebPageNavigator() {
        return dependencies.webPageNavigator();
    }

    LegalScope getLegalScope() {
        return this;
    }
}
