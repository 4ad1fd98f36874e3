/*
 * Layout for a pass web page: a web view, a loading bar and a toolbar. After inflation it binds
 * all three children by id and sets the toolbar's close icon and its accessibility label.
 */
package com.zalrilix.pass.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import viewutil.ViewFinder;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

/**
 * Fields are package-private so other classes in this package can drive the web view, the loading
 * bar and the toolbar directly; they are null until inflation ends.
 */
class PassWebViewView extends ULinearLayout {
    BitLoadingIndicator loadingIndicator;
    UToolbar toolbar;
    WebView webView;

    public PassWebViewView(Context context) {
        this(context, null);
    }

    public PassWebViewView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PassWebViewView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.webView = (WebView) ViewFinder.requireView(this, R.id.pass_webview);
        this.loadingIndicator = (BitLoadingIndicator) ViewFinder.requireView(this, R.id.pass_web_view_loading_bar);
        this.toolbar = (UToolbar) ViewFinder.requireView(this, R.id.toolbar);
        // Shows a close icon and not a back arrow; the string below is what screen readers
        // announce for it.
        this.toolbar.setNavigationIcon(R.drawable.ic_close);
        this.toolbar.setNavigationContentDescription(R.string.subs_close_button_description);
    }
}
