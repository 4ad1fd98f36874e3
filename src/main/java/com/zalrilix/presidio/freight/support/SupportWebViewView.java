/*
 * Hosts the support page in an auto-auth web view and turns page and toolbar events into Rx
 * streams for the interactor. The web view is created in setupWebView, so setDownloadListener,
 * canGoBack and loadUrl need that call first. A JavaScript bridge pushes call, close, success and
 * similar-products events into publish relays. The chrome client emits file-chooser requests as
 * callbacks, and geolocation is granted only to origins matching the scheme, host and port of the
 * loaded URL.
 */
package com.zalrilix.presidio.freight.support;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;

import com.zalrilix.external_web_view.core.AutoAuthWebView;
import com.zalrilix.external_web_view.core.ChromeClient;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.freight_ui.top_bar.TopbarCustomView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;

import io.reactivex.Observable;
import com.zalrilix.presidio.freight.R;
import webauth.AuthManager;

class SupportWebViewView extends UFrameLayout implements SupportWebViewInteractor.SupportWebViewPresenter {
    private AutoAuthWebView webView;
    private boolean forceReload;
    private String loadedUrl;
    private UFrameLayout container;
    private TopbarCustomView topBar;
    private UImageView topBarImage;
    /**
     * Publish relays never terminate and deliver only to current subscribers, so events fired
     * before the interactor subscribes are lost.
     */
    private final com.jakewharton.rxrelay2.Relay<Unit> callRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<Unit> closeRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<Unit> successRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<String> similarProductsRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.Relay<ValueCallback<Uri>> fileChooserRelay = com.jakewharton.rxrelay2.PublishRelay.create();

    public SupportWebViewView(Context context) {
        this(context, null);
    }

    public SupportWebViewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupportWebViewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after inflation, so the layout must contain these ids. The support image is
        // looked up inside the top bar.
        container = (UFrameLayout) findViewById(R.id.support_container);
        topBar = (TopbarCustomView) (findViewById(R.id.top_bar_custom));
        topBarImage = (UImageView) topBar.findViewById(R.id.support_image);
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
    }

    void setupWebView() {
        webView = new AutoAuthWebView(getContext());
        webView.setOverrideBackPress(2);
        webView.setJavaScriptEnabled2(true);
        // The support page calls back through this name.
        webView.addJavascriptInterface(new JavascriptBridge(), "androidWebViewClient");
        webView.setShowLoadingAnimation(true);
        webView.setWebChromeClient(new FileChooserChromeClient());
        webView.getWebViewSettings().setDomStorageEnabled(true);
        // The web view goes into the container found in onFinishInflate, so setupWebView must
        // follow inflation.
        container.addView(webView);
    }

    @Override
    public Observable<ValueCallback<Uri>> fileCallbacks() {
        return fileChooserRelay.hide();
    }

    @Override
    public void setSupportEnabled(Boolean visible) {
        // A null Boolean throws NullPointerException when unboxed here. false uses GONE, so the
        // image takes no space.
        if (visible) {
            topBarImage.setVisibility(View.VISIBLE);
        } else {
            topBarImage.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canGoBack() {
        return webView.getSelectedStopStream();
    }

    @Override
    public void loadUrl(String url, AuthManager webViewData, WebViewAnalytics externalWebViewClient,
                     boolean forceReload) {
        // The URL is remembered so that isLoadedOrigin can check geolocation requests against it.
        // Analytics and the auth manager are set before the load call.
        this.forceReload = forceReload;
        this.loadedUrl = url;
        webView.setAnalytics(externalWebViewClient);
        webView.setAuthManager(webViewData);
        webView.loadUrlAuthFlag(url, this.forceReload);
    }

    /**
     * Scheme and host are compared ignoring case, and the port exactly. Uri.getPort returns -1
     * when no port is written, so an origin with an explicit default port does not match a URL
     * that omits it.
     */
    private boolean isLoadedOrigin(String origin) {
        if (origin == null || loadedUrl == null) {
            return false;
        }
        Uri requested = Uri.parse(origin);
        Uri loaded = Uri.parse(loadedUrl);
        return requested.getScheme() != null
                && requested.getScheme().equalsIgnoreCase(loaded.getScheme())
                && requested.getHost() != null
                && requested.getHost().equalsIgnoreCase(loaded.getHost())
                && requested.getPort() == loaded.getPort();
    }

    /**
     * Retry comes from the top bar's back button, and refresh from its support image.
     */
    @Override
    public Observable<Unit> retryClicks() {
        return topBar.backButton.clicks();
    }

    @Override
    public Observable<Unit> refreshClicks() {
        return topBar.supportImage.clicks();
    }

    /**
     * As wired here, closeClicks emits on the page's call(), backPressedClicks on close(),
     * documentUploads on success(), and jobUuidSubmissions on viewSimilarProducts().
     */
    @Override
    public Observable<Unit> closeClicks() {
        return callRelay.hide();
    }

    @Override
    public Observable<Unit> backPressedClicks() {
        return closeRelay.hide();
    }

    @Override
    public Observable<Unit> documentUploads() {
        return successRelay.hide();
    }

    @Override
    public Observable<String> jobUuidSubmissions() {
        return similarProductsRelay.hide();
    }

    private class FileChooserChromeClient extends ChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fileChoiceCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true leaves the web view waiting on fileChoiceCallback. A subscriber must
            // invoke the emitted callback once, passing null to cancel.
            fileChooserRelay.accept(uri -> deliverFileUri(fileChoiceCallback, uri));
            return true;
        }

        private static void deliverFileUri(ValueCallback fileChoiceCallback, Uri fileUri) {
            // A chosen Uri becomes a one-element array, and null is passed through to signal
            // cancellation.
            Uri[] fileUriArray = fileUri == null ? null : new Uri[]{fileUri};
            fileChoiceCallback.onReceiveValue(fileUriArray);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Geolocation is allowed only for the loaded origin, and the final false means the
            // grant is not remembered.
            callback.invoke(origin, isLoadedOrigin(origin), false);
        }
    }

    private class JavascriptBridge {
        @JavascriptInterface
        public void call() {
            callRelay.accept(Unit.INSTANCE);
        }

        @JavascriptInterface
        public void close() {
            closeRelay.accept(Unit.INSTANCE);
        }

        @JavascriptInterface
        public void success() {
            successRelay.accept(Unit.INSTANCE);
        }

        @JavascriptInterface
        public void viewSimilarProducts(String uuid) {
            similarProductsRelay.accept(uuid);
        }
    }

}
