package com.zalrilix.presidio.freight.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import events.Unit;

import com.uber.rib.core.screenstack.f_2;
import com.uber.rib.core.screenstack.m_2;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.webview.model.WebPage;

public class WebPageScreen extends m_2 {

    private final WebPage page;
    private final f_2 screenStack;
    private final AnalyticsTracker analytics;

    @Override
    public View b(ViewGroup container) {
        return createView(container);
    }

    public WebPageScreen(WebPage page,
            f_2 screenStack,
            AnalyticsTracker analytics) {
        this.page = page;
        this.screenStack = screenStack;
        this.analytics = analytics;
    }

    /**
     * Inflates without attaching to the container; the container supplies only the context and
     * layout params.
     */
    public WebPageView createView(ViewGroup container) {
        WebPageView view = (WebPageView) LayoutInflater.from(container.getContext())
                .inflate(com.zalrilix.presidio.freight.R.layout.webview, container, false);
        WebPageScreen screen = this;
        // Back first walks WebView history. Only when handleBack returns false does it fall
        // through to screenStack.a().
        view.backButton.clicks().subscribe(unit -> screen.onBackClicked(view, unit));
        view.setTitle(page.pageTitle());
        view.loadPage(page.pageUrl());
        return view;
    }

    private void onBackClicked(WebPageView view, Unit unit) throws Exception {
        if (!view.handleBack()) {
            screenStack.a();
        }
    }

    @Override
    public void g() {
        super.g();
        analytics.trackCustom("c2f43afe-247d");
    }
}
