package com.zalrilix.external_web_view.core;

import dagger.internal.DoubleCheck;

/**
 * Builds the initializer that fills an {@link AutoAuthWebView}'s views from its view factory. The
 * loading indicator and the toolbar are made on first use (the toolbar lives in the app bar, which
 * is inflated later).
 */
final class DtoEventBus {

    private DtoEventBus() {
    }

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private AutoAuthWebView.ViewFactory viewFactory;

        Builder viewFactory(AutoAuthWebView.ViewFactory viewFactory) {
            this.viewFactory = viewFactory;
            return this;
        }

        AutoAuthWebView.WebViewInitializer build() {
            final AutoAuthWebView.ViewFactory factory = viewFactory;
            return host -> {
                host.webView = factory.createWebView();
                host.swipeRefreshLayout = factory.findSwipeRefresh();
                host.loadingAnimation = factory.findLoadingAnimation();
                host.activityStarter = factory.createActivityStarter();
                host.loadingIndicatorProvider = DoubleCheck.lazy(factory::createLoadingIndicator);
                host.toolbarProvider = DoubleCheck.lazy(factory::findToolbar);
            };
        }
    }
}
