/*
 * Forwards each finished WebView page load to a PageLoadListener; WebPageView registers itself so
 * it can stop its loading indicator.
 */
package com.zalrilix.presidio.freight.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {

    interface PageLoadListener {
        void onPageLoaded();
    }

    private final PageLoadListener listener;

    public WebPageClient(PageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Notifies after the superclass handling, once per onPageFinished call.
        listener.onPageLoaded();
    }
}
