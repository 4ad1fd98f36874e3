/*
 * Terms-and-conditions web screen that, after inflation, titles the toolbar, enables JavaScript
 * and DOM storage, and installs a WebViewListenerAdapter with this view as its loading listener.
 * It starts the loading indicator, and hideLoadingIndicator stops it when the adapter calls back.
 */
package com.uber.loyalty_points_to_ubercash.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.zalrilix.external_web_view.core.AutoAuthWebView;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

class LoyaltyPointsWebViewView extends UCoordinatorLayout implements WebViewListenerAdapter.LoadingListener {

    /**
     * Package-private and null until onFinishInflate assigns them.
     */
    UToolbar toolbar;
    BitLoadingIndicator loadingIndicator;
    AutoAuthWebView webView;

    public LoyaltyPointsWebViewView(Context context) {
        this(context, null);
    }

    public LoyaltyPointsWebViewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoyaltyPointsWebViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitleText(getContext().getString(R.string.loyalty_points_terms_and_conditions));
        this.toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);

        this.loadingIndicator = findViewById(R.id.ub_loyalty_points_webview_loading_indicator);
        this.webView = findViewById(R.id.ub_loyalty_points_webview);

        // The adapter holds this view as its LoadingListener, so hideLoadingIndicator is how the
        // web client's callbacks end the indicator started below.
        this.webView.setWebViewClient(new WebViewListenerAdapter(this));
        WebSettings webViewSettings = this.webView.getWebViewSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        // Started after the client is attached, so the indicator shows from inflation until the
        // listener callback stops it.
        this.loadingIndicator.startLoading();
    }

    @Override
    public void hideLoadingIndicator() {
        this.loadingIndicator.stop();
    }
}
