/*
 * Forwards the shown WebViewClient callbacks to an optional delegate and keeps the url recorded at
 * attach time. With no delegate, the page and error callbacks do nothing and both
 * shouldOverrideUrlLoading variants return false, so the web view loads the url itself.
 * setDelegate can swap the delegate at any time, and the next callback goes to the new one.
 */
package com.zalrilix.external_web_view.core;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client that hands each callback on to a delegate client, when one is set, before its
 * subclass handles it. A url the delegate overrides is not loaded.
 */
public class BaseWebViewClient extends WebViewClient {

    /**
     * Null until setDelegate is called; every forwarding method checks it for null before use.
     */
    private WebViewClient delegate;
    /**
     * getAttachedUrl returns null until onAttached has been called.
     */
    private String attachedUrl;

    public void setDelegate(WebViewClient delegate) {
        this.delegate = delegate;
    }

    /** Records the url shown when the owning view was attached to its window. */
    public void onAttached(String url) {
        this.attachedUrl = url;
    }

    public String getAttachedUrl() {
        return attachedUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Short-circuits to false with no delegate; otherwise the delegate's answer is returned
        // unchanged, and the request-based variant below follows the same rule.
        return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
