/*
 * Builds WebViewParameters: provide() gets a ParameterProvider on each call and passes it to
 * RootModule.provideWebViewParameters, which returns WebViewParameters.create(provider).
 * checkNotNullFromProvides throws NullPointerException if that is null, and get() forwards to
 * provide().
 */
package com.zalrilix.presidio.freight.root;

import com.zalrilix.external_web_view.core.WebViewParameters;

import app.parameters2.ParameterProvider;

public final class WebViewFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<ParameterProvider> webViewConfigProvider;

    @Override
    public Object get() {
        return provide();
    }

    public WebViewFactory(javax.inject.Provider<ParameterProvider> provider) {
        this.webViewConfigProvider = provider;
    }

    public WebViewParameters provide() {
        return provideWebViewParameters(this.webViewConfigProvider.get());
    }

    public static WebViewFactory create(javax.inject.Provider<ParameterProvider> provider) {
        return new WebViewFactory(provider);
    }

    public static WebViewParameters provideWebViewParameters(ParameterProvider provider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideWebViewParameters(provider));
    }
}
