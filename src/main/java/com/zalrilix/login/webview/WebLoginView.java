/*
 * Hosts the login WebView together with a toolbar and a progress bar. After inflation it installs
 * a WebLoginClient whose callbacks toggle the progress bar and forward login results and metadata
 * to the LoginListener set through setListener, an interface that WebLoginPresenter implements;
 * the presenter in turn calls loadUrl. The view fields stay null until onFinishInflate runs, so
 * the other methods need the layout to be inflated first.
 */
package com.zalrilix.login.webview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.auth2.OAuthTokens;

import kotlin.Unit;

import com.uber.model.core.analytics.generated.platform.analytics.carbon.WebViewMetadata;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;

import io.reactivex.Observable;

import java.util.Map;

import jsbridge.JsInterface;

import com.zalrilix.presidio.freight.R;

public class WebLoginView extends ULinearLayout {

    private ProgressBar progressBar;
    private UToolbar toolbar;
    private WebView webView;
    private LoginListener listener;

    public WebLoginView(Context context) {
        this(context, null);
    }

    public WebLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the inflated layout. A missing id leaves a null field, and the
        // toolbar call below would then throw.
        webView = (WebView) findViewById(R.id.ub__web_login_view);
        progressBar = (ProgressBar) findViewById(R.id.ub__web_login_view_progressbar);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);

        // Each callback checks listener at call time, so results that arrive before setListener,
        // or after it is set to null, are dropped. Progress bar updates do not need a listener.
        WebLoginClient client = new WebLoginClient(new WebLoginClient.Callback2() {
            @Override
            public void onCodeReceived(String code, String authSessionId) {
                if (listener != null) {
                    listener.onCodeReceived(code, authSessionId);
                }
            }

            @Override
            public void onSessionReceived(String userUUID, String token,
                                          OAuthTokens oAuthTokens) {
                if (listener != null) {
                    listener.onSessionReceived(userUUID, token, oAuthTokens);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onPageStarted2() {
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onPageFinished2() {
                progressBar.setVisibility(GONE);
            }

            @Override
            public void onMetadata(WebViewMetadata metadata) {
                if(listener != null) {
                    listener.onMetadata(metadata);
                }
            }
        });
        // Installing the client routes every navigation through its redirect handling. JavaScript
        // is turned on, while form data saving and zoom are turned off.
        webView.setWebViewClient(client);
        webView.setHapticFeedbackEnabled(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Here we expose whether we will go back in webview or not.
     *
     * @return if web back is possible
     */
    public boolean goBackIfPossible() {
        // Returns false when there is no web history, leaving the back press to the caller.
        if(webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public Observable<Unit> navigationClicks() {
        return toolbar.navClickStream();
    }

    /** Restores the login page's saved web view state. */
    public void restoreState(Bundle state) {
        webView.restoreState(state);
    }

    /**
     * WebLoginPresenter.loadLogin calls this to open the login page with its headers.
     */
    void loadUrl(String url, Map<String, String> requestHeaders) {
        webView.loadUrl(url, requestHeaders);
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * Mirrors Callback2 without the page start and finish events, which the view handles itself.
     */
    public interface LoginListener {
        void onCodeReceived(String code, String authSessionId);
        void onSessionReceived(String userUUID, String token, OAuthTokens oAuthTokens);
        void onError(Throwable error);
        void onMetadata(WebViewMetadata metadata);
    }
    /**
     * Add JavaScript Interface to WebView.
     *
     * @param jsInterface JS Interface implementation
     */
    public void addJsInterface(JsInterface jsInterface) {
        // `addJavascriptInterface` will inject the provided JS Interface object to the window
        // object at runtime
        webView.addJavascriptInterface(jsInterface, jsInterface.name());
    }
}
