package com.zalrilix.presidio.freight.onboarding.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import bmw.ac_2;

import com.zalrilix.external_web_view.core.AutoAuthWebView;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

import webauth.AuthManager;

/**
 * The web view is created in the constructor. Page script talks back through the JS bridge, and
 * its calls arrive as relay events.
 */
class FreightOnboardingView extends UFrameLayout implements FreightOnboardingInteractor.Presenter {

    private final pa.d_2<String> contactSupportRelay = pa.c_2.a();
    private final pa.d_2<String> emailSupportRelay = pa.c_2.a();
    private final pa.d_2<ac_2> logoutRelay = pa.c_2.a();
    private final pa.d_2<ac_2> finishRelay = pa.c_2.a();

    private AutoAuthWebView webView;
    private boolean nativeOnboarding;

    public FreightOnboardingView(final Context context) {
        this(context, null);
    }

    public FreightOnboardingView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the web view is set up for code and XML inflation
     * alike.
     */
    public FreightOnboardingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setupWebView();
    }

    void setupWebView() {
        this.webView = new AutoAuthWebView(this.getContext()) {};
        this.webView.setOverrideBackPress(2);
        this.webView.setJavaScriptEnabled2(true);
        // The interface name must match the object the page's script calls.
        this.webView.addJavascriptInterface(new FreightOnboardingView.JsBridge(), "androidWebViewClient");
        this.webView.setShowLoadingAnimation(true);
        this.addView(this.webView);
    }

    @Override
    public void loadUrl(final String url, final AuthManager authManager, final WebViewAnalytics analytics, final boolean nativeOnboarding) {
        this.nativeOnboarding = nativeOnboarding;
        this.webView.setAnalytics(analytics);
        this.webView.setAuthManager(authManager);
        this.webView.loadUrlAuthFlag(url, this.nativeOnboarding);
    }

    @Override
    public boolean canGoBack() {
        // Returns the web view's back press handling result. The interactor treats true as a
        // consumed back press.
        return this.webView.handleBackPress();
    }

    @Override
    public Observable<ac_2> logoutEvents() {
        return this.logoutRelay.hide();
    }

    @Override
    public Observable<ac_2> getSelectedStopStream() {
        return this.finishRelay.hide();
    }

    // Exposed to the page's JavaScript as "androidWebViewClient".
    private class JsBridge {
        @JavascriptInterface
        public void logout() {
            FreightOnboardingView.this.logoutRelay.accept(ac_2.a);
        }

        @JavascriptInterface
        public void finish() {
            finishRelay.accept(ac_2.a);
        }

        @JavascriptInterface
        public void contactSupport(final String data) {
            contactSupportRelay.accept(data);
        }

        @JavascriptInterface
        public void emailSupport(final String data) {
            emailSupportRelay.accept(data);
        }
    }
}
