/*
 * Screen factory that inflates WebPageView, hooks its back button, sets the top bar title and
 * starts loading the page URL. It also logs a custom analytics event each time it is shown.
 * Closing the screen depends on the same ScreenStack that pushed it.
 */
package com.zalrilix.presidio.freight.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import com.uber.rib.core.screenstack.ScreenFactory;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.webview.model.WebPage;

public class WebPageScreen extends ScreenFactory {

    private final WebPage page;
    private final ScreenStack screenStack;
    private final AnalyticsTracker analytics;


    public WebPageScreen(WebPage page,
            ScreenStack screenStack,
            AnalyticsTracker analytics) {
        this.page = page;
        this.screenStack = screenStack;
        this.analytics = analytics;
    }

    @Override
    public WebPageView createView(ViewGroup container) {
        // The cast requires the layout's root to be a WebPageView, otherwise it throws
        // ClassCastException; attachToRoot is false so the stack can attach it.
        WebPageView view = (WebPageView) LayoutInflater.from(container.getContext())
                .inflate(com.zalrilix.presidio.freight.R.layout.webview, container, false);
        WebPageScreen screen = this;
        // Back first walks WebView history. Only when handleBack returns false does it fall
        // through to screenStack.pop().
        view.backButton.clicks().subscribe(unit -> screen.onBackClicked(view, unit));
        view.setTitle(page.pageTitle());
        view.loadPage(page.pageUrl());
        return view;
    }

    private void onBackClicked(WebPageView view, Unit unit) throws Exception {
        if (!view.handleBack()) {
            screenStack.pop();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // Fires on every showing, not just the first.
        analytics.trackCustom("c2f43afe-247d");
    }
}
