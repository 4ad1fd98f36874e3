package com.zalrilix.presidio.freight.legal;

import legal.LegalInteractor;

import android.content.Context;
import android.view.ViewGroup;

import com.uber.rib.core.screenstack.f_2;
import com.zalrilix.analytics.core.AnalyticsClient;
import com.zalrilix.presidio.freight.webview.WebViewNavigator;

import di.Sentinel;

public class LegalScopeImpl implements LegalScope {
    // Created lazily on first use, guarded by double-checked locking
    private volatile Object router = Sentinel.NONE;
    private volatile Object presenter = Sentinel.NONE;
    private volatile Object listener = Sentinel.NONE;
    private volatile Object interactor = Sentinel.NONE;
    private volatile Object view = Sentinel.NONE;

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

        f_2 screenStack();

        AnalyticsClient analytics();

        WebViewNavigator webPageNavigator();
    }

    LegalRouter getRouter() {
        if (router == Sentinel.NONE) {
            // The lock is reentrant. Building the router can therefore call the other getters,
            // which lock this same object again.
            synchronized (this) {
                if (router == Sentinel.NONE) {
                    router = new LegalRouter(getLegalScope(), getView(), getPresenter(), getScreenStack(),
                            getWebPageNavigator());
                }
            }
        }
        return (LegalRouter) router;
    }

    LegalPresenter getPresenter() {
        if (presenter == Sentinel.NONE) {
            synchronized (this) {
                if (presenter == Sentinel.NONE) {
                    presenter = new LegalPresenter(getListener(), getContext(), getInteractor(), getAnalytics());
                }
            }
        }
        return (LegalPresenter) presenter;
    }

    LegalPresenter.Listener getListener() {
        if (listener == Sentinel.NONE) {
            synchronized (this) {
                if (listener == Sentinel.NONE) {
                    // The listener is the same instance as the view. The cast on return throws if
                    // LegalView does not implement LegalPresenter.Listener.
                    listener = getView();
                }
            }
        }
        return (LegalPresenter.Listener) listener;
    }

    LegalInteractor getInteractor() {
        if (interactor == Sentinel.NONE) {
            synchronized (this) {
                if (interactor == Sentinel.NONE) {
                    interactor = module.createInteractor();
                }
            }
        }
        return (LegalInteractor) interactor;
    }

    LegalView getView() {
        if (view == Sentinel.NONE) {
            synchronized (this) {
                if (view == Sentinel.NONE) {
                    view = module.createView(getViewGroup());
                }
            }
        }
        return (LegalView) view;
    }

    private static class DefaultLegalModule extends LegalModule {

    }

    /**
     * The dependency getters are not cached, so each call asks dependencies again.
     */
    Context getContext() {
        return dependencies.context();
    }

    ViewGroup getViewGroup() {
        return dependencies.viewGroup();
    }

    f_2 getScreenStack() {
        return dependencies.screenStack();
    }

    AnalyticsClient getAnalytics() {
        return dependencies.analytics();
    }

    WebViewNavigator getWebPageNavigator() {
        return dependencies.webPageNavigator();
    }

    LegalScope getLegalScope() {
        // The router receives this same scope instance.
        return this;
    }
}
