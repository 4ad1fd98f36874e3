package com.zalrilix.external_web_view.core;

/**
 * Which web view a WebViewAnalytics session reports for; its name goes into the events.
 */
public enum WebViewType {
    FREIGHT_CARRIER_ONBOARDING,
    FREIGHT_SELF_SUPPORT,
    WALLET_UPSELL_WEBVIEW
}
