/*
 * Motif scope exposing the upsell router, with providers for a web-view analytics client of the
 * wallet upsell type and for the inflated view.
 */
package com.uber.walletupsell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.external_web_view.core.WebViewAnalytics
import com.zalrilix.external_web_view.core.WebViewType
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface WalletUpsellScope {

    fun getRouter(): WalletUpsellRouter


    abstract class Providers {

        fun provideWebView(client: AnalyticsTracker): WebViewAnalytics =
            WebViewAnalytics.create(client, WebViewType.WALLET_UPSELL_WEBVIEW)

        fun inflateView(parentViewGroup: ViewGroup): WalletUpsellView {
            // The parent supplies layout params, but attachToRoot is false, so the caller attaches
            // the view; the cast needs the layout root to be a WalletUpsellView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.wallet_upsell, parentViewGroup, false) as WalletUpsellView
        }
    }
}
