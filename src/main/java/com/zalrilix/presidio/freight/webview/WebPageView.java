/*
 * View with a top bar title, a back button, a loading indicator and a JavaScript-enabled WebView.
 * Children are bound in onFinishInflate, so the view must be inflated from a layout before
 * loadPage, setTitle or handleBack run. loadPage starts the indicator, and WebPageClient's
 * page-finished callback stops it through onPageLoaded.
 */
package com.zalrilix.presidio.freight.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

public class WebPageView extends ULinearLayout implements WebPageClient.PageLoadListener {

    private BitLoadingIndicator loadingIndicator;
    /**
     * Package-private so WebPageScreen can subscribe to its clicks.
     */
    UImageView backButton;
    private UTextView titleView;
    private WebView webView;

    public WebPageView(Context context) {
        this(context, null);
    }

    public WebPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingIndicator = findViewById(com.zalrilix.presidio.freight.R.id.loading_indicator);
        backButton = findViewById(com.zalrilix.presidio.freight.R.id.back_button);
        titleView = findViewById(com.zalrilix.presidio.freight.R.id.top_bar_title);
        webView = findViewById(com.zalrilix.presidio.freight.R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registering this view as the listener is what lets a finished load stop the indicator.
        webView.setWebViewClient(new WebPageClient(this));
    }

    @Override
    public void onPageLoaded() {
        loadingIndicator.stop();
    }

    /**
     * Returns true when it consumed the back press by moving back in WebView history; false tells
     * the caller nothing is left to go back to.
     */
    public boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void loadPage(String url) {
        webView.loadUrl(url);
        // Started after loadUrl is issued; onPageLoaded stops it when the page finishes.
        loadingIndicator.start();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
