/*
 * Drives the carrier onboarding web view screen. On activation it may turn on web content
 * debugging, builds the onboarding page address with the client type and a feature flag, and has
 * the presenter load it with the auth manager and analytics. It then subscribes to the page's
 * logout and finish streams on the main thread and hands each event to the Listener, with
 * AutoDispose tying the subscriptions to this interactor's lifecycle. Back presses go to the
 * presenter first and fall back to the host when it reports it cannot go back.
 */
package com.zalrilix.presidio.freight.onboarding.webview;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import app.flavor.AppInfo;
import app.freight.config.FeatureFlagReader;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewAnalytics;

import freight.deeplink.PendingTabScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import webauth.AuthManager;

public class FreightOnboardingInteractor extends com.uber.rib.core.Interactor<FreightOnboardingInteractor.Presenter, FreightOnboardingRouter> implements PendingTabScope {

    /**
     * The view implements this; its streams emit when the page's JavaScript calls logout or
     * finish.
     */
    interface Presenter {
        void loadUrl(String url, AuthManager authManager, WebViewAnalytics analytics, boolean nativeOnboarding);
        boolean canGoBack();
        Observable<Unit> logoutEvents();
        Observable<Unit> getSelectedStopStream();
    }

    public interface Listener {
        void setBackEnabled(boolean enabled);
        void onFinish();
        void onLogout();
    }

    private final Listener listener;
    /**
     * webViewConfig holds the AuthManager and webViewClient holds the WebViewAnalytics, in the
     * order loadUrl takes them.
     */
    private final AuthManager webViewConfig;
    private final WebViewAnalytics webViewClient;
    private final FeatureFlagReader experiments;
    private final AppInfo debugConfig;
    private final AnalyticsTracker analytics;

    private boolean skipBackPress;

    public FreightOnboardingInteractor(
            final Presenter presenter,
            final WebViewAnalytics webViewClient,
            final AuthManager webViewConfig,
            final Listener listener,
            final FeatureFlagReader experiments,
            final AnalyticsTracker analytics,
            final AppInfo debugConfig) {
        super(presenter);
        this.webViewClient = webViewClient;
        this.webViewConfig = webViewConfig;
        this.listener = listener;
        this.experiments = experiments;
        this.analytics = analytics;
        this.debugConfig = debugConfig;
    }

    @Override
    protected void didBecomeActive(final Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Debugging is turned on only for debug builds and only on KitKat or newer, where
        // WebView.setWebContentsDebuggingEnabled exists.
        if (debugConfig.isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        final Uri.Builder builder = new Uri.Builder();
        // The query carries client set to android and withNativePostOnboarding set to true or
        // false from isCobEnabled.
        builder.scheme("https").authority("carrier-onboarding.example").appendQueryParameter("client", "android").appendQueryParameter("withNativePostOnboarding", Boolean.toString(experiments.isCobEnabled()));
        // The final true is the nativeOnboarding argument, which the view forwards as its auth
        // flag when it loads the page.
        this.presenter.loadUrl(builder.build().toString(), this.webViewConfig, this.webViewClient, true);
        // Bridge events arrive off the main thread, so both streams are moved onto it before they
        // reach the listener.
        this.presenter.logoutEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> this.onLogout(unit));
        this.presenter.getSelectedStopStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> this.onFinish(unit));
    }

    private void onLogout(final Unit unit) throws Exception {
        // A custom analytics event is recorded before the listener is told.
        analytics.trackCustom("51fe94fa-e1fc");
        listener.onLogout();
    }

    private void onFinish(final Unit unit) throws Exception {
        listener.onFinish();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    // Returns whether the web view consumed the back press.
    @Override
    public boolean handleBackPress() {
        // A set flag lets exactly one back press skip the presenter check; it returns false and
        // clears itself.
        if (this.skipBackPress) {
            this.skipBackPress = false;
            return false;
        }
        final boolean canGoBack = this.presenter.canGoBack();
        if (!canGoBack) {
            // When the presenter cannot go back, the host's back handling is re-enabled, and
            // returning false lets it proceed.
            this.listener.setBackEnabled(true);
        }
        return canGoBack;
    }
}
