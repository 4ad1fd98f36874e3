/*
 * Hosts the onboarding page in a web view and acts as the interactor's presenter. At construction
 * it builds an auto-auth web view with JavaScript turned on and a bridge object exposed to the
 * page, then adds it as a child. loadUrl wires in analytics and auth before loading, and the
 * page's logout and finish calls are published through relays that the interactor observes.
 */
package com.zalrilix.presidio.freight.onboarding.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import kotlin.Unit;

import com.zalrilix.external_web_view.core.AutoAuthWebView;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

import webauth.AuthManager;

class FreightOnboardingView extends UFrameLayout implements FreightOnboardingInteractor.Presenter {

    /**
     * PublishRelay delivers only to current subscribers and never terminates, so events sent
     * before the interactor subscribes are dropped.
     */
    private final com.jakewharton.rxrelay2.Relay<String> contactSupportRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<String> emailSupportRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<Unit> logoutRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<Unit> finishRelay = com.jakewharton.rxrelay2.PublishRelay.create();

    private AutoAuthWebView webView;
    private boolean nativeOnboarding;

    public FreightOnboardingView(final Context context) {
        this(context, null);
    }

    public FreightOnboardingView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the web view exists whether the view is created in code or
     * inflated from a layout.
     */
    public FreightOnboardingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setupWebView();
    }

    void setupWebView() {
        this.webView = new AutoAuthWebView(this.getContext()) {};
        this.webView.setOverrideBackPress(2);
        this.webView.setJavaScriptEnabled2(true);
        // The bridge is registered before any page loads, so the page's script can find it under
        // this name.
        this.webView.addJavascriptInterface(new FreightOnboardingView.JsBridge(), "androidWebViewClient");
        this.webView.setShowLoadingAnimation(true);
        this.addView(this.webView);
    }

    @Override
    public void loadUrl(final String url, final AuthManager authManager, final WebViewAnalytics analytics, final boolean nativeOnboarding) {
        this.nativeOnboarding = nativeOnboarding;
        // Analytics and the auth manager are handed to the web view before loadUrlAuthFlag starts
        // the load.
        this.webView.setAnalytics(analytics);
        this.webView.setAuthManager(authManager);
        this.webView.loadUrlAuthFlag(url, this.nativeOnboarding);
    }

    @Override
    public boolean canGoBack() {
        // The back check is answered from the web view's getSelectedStopStream result.
        return this.webView.getSelectedStopStream();
    }

    @Override
    public Observable<Unit> logoutEvents() {
        // hide exposes the relay as a plain Observable, so callers cannot push events into it.
        return this.logoutRelay.hide();
    }

    @Override
    public Observable<Unit> getSelectedStopStream() {
        return this.finishRelay.hide();
    }

    // Exposed to the page's JavaScript as "androidWebViewClient".
    private class JsBridge {
        /**
         * The web view calls bridge methods on a background thread, which is why the interactor
         * observes these streams on the main thread.
         */
        @JavascriptInterface
        public void logout() {
            FreightOnboardingView.this.logoutRelay.accept(Unit.INSTANCE);
        }

        @JavascriptInterface
        public void finish() {
            finishRelay.accept(Unit.INSTANCE);
        }

        @JavascriptInterface
        public void contactSupport(final String data) {
            // contactSupport and emailSupport pass the page's string straight to their relays.
            contactSupportRelay.accept(data);
        }

        @JavascriptInterface
        public void emailSupport(final String data) {
            emailSupportRelay.accept(data);
        }
    }
}
