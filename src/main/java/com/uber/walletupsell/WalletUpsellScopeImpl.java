/*
 * Wires the wallet upsell screen. getRouter builds the router from the view and the interactor.
 * provideInteractor builds the interactor from the view, a web view from the Providers and the
 * parent's Dependencies. provideView inflates the view into the parent view. Each of the three
 * objects is created lazily on first request and then cached, using double-checked locking on this
 * scope.
 */
package com.uber.walletupsell;

import android.content.Context;
import android.view.ViewGroup;

import app.navigation.targets.NavigationTargetSink;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import sentinel.UninitializedSentinel;
import webauth.AuthManager;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.external_web_view.core.WebViewParameters;

/**
 * Builds the wallet upsell web view screen from its parent's Dependencies; each built object is
 * made once per scope.
 */
public class WalletUpsellScopeImpl implements WalletUpsellScope {

    /**
     * An anonymous instance with no overrides, so provideWebView and inflateView use the
     * implementations that WalletUpsellScope.Providers itself supplies.
     */
    private final WalletUpsellScope.Providers providers = new WalletUpsellScope.Providers() {};
    private final Dependencies dependencies;
    /**
     * A sentinel rather than null marks "not built yet". The field is volatile so that a thread
     * seeing a built object outside the lock also sees it fully constructed.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public interface Dependencies {
        Context getContext();

        ViewGroup getParentView();

        PageContextV2 getPageContext();

        RealtimeClient<CarrierEarningsData> getClient();

        WalletUpsellInteractor.ScreenTransactionListener getListener();

        AnalyticsTracker getAnalytics();

        WebViewParameters getWebViewParameters();

        NavigationTargetSink getNavigationTargetSink();

        String getUrl();
    }

    public WalletUpsellScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public WalletUpsellRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            // Double-checked locking: the second check inside the lock stops two threads that both
            // passed the first check from building two routers.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Calls provideView and provideInteractor while holding the lock; they lock
                    // the same monitor, which Java allows because monitors are reentrant, and both
                    // router and interactor receive the same cached view.
                    router = new WalletUpsellRouter(provideView(), provideInteractor(), this);
                }
            }
        }
        return (WalletUpsellRouter) router;
    }

    WalletUpsellInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // A new AuthManager is made here from the context and the realtime client, so
                    // there is one per interactor, and hence one per scope.
                    interactor = new WalletUpsellInteractor(
                            provideView(),
                            providers.provideWebView(dependencies.getAnalytics()),
                            dependencies.getAnalytics(),
                            new AuthManager(dependencies.getContext(), dependencies.getClient()),
                            dependencies.getWebViewParameters(),
                            dependencies.getNavigationTargetSink(),
                            dependencies.getPageContext(),
                            dependencies.getListener(),
                            dependencies.getUrl());
                }
            }
        }
        return (WalletUpsellInteractor) interactor;
    }

    WalletUpsellView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflated once and then reused, so the router and the interactor share this
                    // single view.
                    view = providers.inflateView(dependencies.getParentView());
                }
            }
        }
        return (WalletUpsellView) view;
    }
}
