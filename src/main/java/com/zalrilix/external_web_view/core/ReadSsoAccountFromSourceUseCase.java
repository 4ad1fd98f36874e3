package com.zalrilix.external_web_view.core;

/**
 * Stand-in for the single-sign-on account reader of the sign-in service (not rebuilt here): it
 * hands each url to the web view unchanged. The analytics of the owning view are kept alongside.
 */
class ReadSsoAccountFromSourceUseCase {

    private WebViewAnalytics analytics;

    void setAnalytics(WebViewAnalytics analytics) {
        this.analytics = analytics;
    }

    String process(String url) {
        return url;
    }
}
