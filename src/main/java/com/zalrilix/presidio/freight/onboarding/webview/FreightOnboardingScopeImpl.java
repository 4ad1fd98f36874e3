/*
 * Wires the onboarding scope by hand. Each object of the screen is created on first request and
 * cached, while context, view group, realtime client, analytics, feature flags, listener and app
 * info come from the Parent2 given at construction. Asking for the router pulls in the view and
 * interactor, which in turn pull the presenter, auth manager and analytics wrapper, so nothing is
 * built until router is called. The one inflated view serves as both the layout and the presenter.
 */
package com.zalrilix.presidio.freight.onboarding.webview;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.flavor.AppInfo;
import app.freight.config.FeatureFlagReader;

import sentinel.UninitializedSentinel;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewAnalytics;

import webauth.AuthManager;

public class FreightOnboardingScopeImpl implements FreightOnboardingScope {

    private final Parent2 parent;

    private final FreightOnboardingModule module;

    public FreightOnboardingScopeImpl(final Parent2 parent) {
        // The module is abstract, so an empty anonymous subclass is used; its methods keep no
        // state.
        this.module = new FreightOnboardingModule() {};
        // Each cache field starts at the sentinel, so a null result can still be told apart from
        // one not yet built.
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.presenter = UninitializedSentinel.INSTANCE;
        this.webViewConfig = UninitializedSentinel.INSTANCE;
        this.webView = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    // Lazily created, double-checked singletons of this scope.
    private volatile Object router;
    /**
     * volatile lets the unlocked first check in each getter see an object fully published by
     * another thread.
     */
    private volatile Object interactor;
    private volatile Object presenter;
    private volatile Object webViewConfig;
    private volatile Object webView;
    private volatile Object view;

    @Override
    public FreightOnboardingRouter router() {
        return this.routerInstance();
    }

    FreightOnboardingRouter routerInstance() {
        // Double-checked pattern: the outer test skips locking once the object exists, and the
        // inner test under the lock keeps two threads from both constructing it. Every getter
        // locks on this, and the lock is reentrant, so building the router can call view and
        // interactor, which lock again.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new FreightOnboardingRouter(this.view(), this.interactor(), this.self());
                }
            }
        }
        return (FreightOnboardingRouter) this.router;
    }

    FreightOnboardingInteractor interactor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new FreightOnboardingInteractor(this.presenter(), this.webView(), this.webViewConfig(), this.listener(), this.experiments(), this.analytics(), this.debugConfig());
                }
            }
        }
        return (FreightOnboardingInteractor) this.interactor;
    }

    FreightOnboardingInteractor.Presenter presenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the same object as the view, so the interactor and the
                    // router work with one FreightOnboardingView instance.
                    this.presenter = this.view();
                }
            }
        }
        return (FreightOnboardingInteractor.Presenter) this.presenter;
    }

    AuthManager webViewConfig() {
        if (this.webViewConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.webViewConfig == UninitializedSentinel.INSTANCE) {
                    // The AuthManager is built from the parent's context and its realtime client
                    // of CarrierEarningsData.
                    this.webViewConfig = new AuthManager(this.context(), this.fulfillmentClient());
                }
            }
        }
        return (AuthManager) this.webViewConfig;
    }

    WebViewAnalytics webView() {
        if (this.webView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.webView == UninitializedSentinel.INSTANCE) {
                    this.webView = module.provideWebView(this.analytics());
                }
            }
        }
        return (WebViewAnalytics) this.webView;
    }

    FreightOnboardingView view() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The parent's view group supplies the context and layout parameters for
                    // inflation.
                    this.view = module.inflateView(this.viewGroup());
                }
            }
        }
        return (FreightOnboardingView) this.view;
    }

    /**
     * Parent pass-throughs are not cached, so each call asks the parent again.
     */
    Context context() {
        return parent.context();
    }

    ViewGroup viewGroup() {
        return parent.viewGroup();
    }

    RealtimeClient<CarrierEarningsData> fulfillmentClient() {
        return parent.fulfillmentClient();
    }

    AnalyticsTracker analytics() {
        return parent.analytics();
    }

    FeatureFlagReader experiments() {
        return parent.experiments();
    }

    FreightOnboardingInteractor.Listener listener() {
        return parent.listener();
    }

    AppInfo debugConfig() {
        return parent.debugConfig();
    }

    /**
     * This scope itself is passed to the router.
     */
    FreightOnboardingScope self() {
        return this;
    }

    /**
     * Lists everything the scope takes from its enclosing scope; an implementation must supply all
     * seven.
     */
    public interface Parent2 {
        Context context();
        ViewGroup viewGroup();
        RealtimeClient<CarrierEarningsData> fulfillmentClient();
        AnalyticsTracker analytics();
        FeatureFlagReader experiments();
        FreightOnboardingInteractor.Listener listener();
        AppInfo debugConfig();
    }
}
