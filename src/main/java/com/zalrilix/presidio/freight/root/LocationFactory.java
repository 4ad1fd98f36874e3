/*
 * Produces the DeepLinkLauncher: provide() pulls one value from each of its five providers on
 * every call and passes them to RootModule.provideDeepLinkLauncher. That method builds a
 * DeepLinkPluginSet from the Context, FreightParameters and location stream, and gives it to a new
 * launcher together with the experiments and feature gate. checkNotNullFromProvides turns a null
 * result into a NullPointerException, and get() forwards to provide() for untyped Factory callers.
 */
package com.zalrilix.presidio.freight.root;

import android.content.Context;

import com.zalrilix.presidio.freight.location.FreightLocationStream;

import freight.deeplink.DeepLinkLauncher;
import app.experiment2.CachedExperiments;
import freight.parameters.FreightParameters;
import app.plugin.factory.FeatureGate;

public final class LocationFactory implements dagger.internal.Factory {

    /**
     * rootComponentProvider yields the CachedExperiments, settingsProvider the FeatureGate,
     * locationProvider the FreightParameters and locationSourceProvider the FreightLocationStream;
     * each matches one provideDeepLinkLauncher parameter by position.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CachedExperiments> rootComponentProvider;
    private final javax.inject.Provider<FeatureGate> settingsProvider;
    private final javax.inject.Provider<FreightParameters> locationProvider;
    private final javax.inject.Provider<FreightLocationStream> locationSourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public LocationFactory(javax.inject.Provider<Context> provider,
            javax.inject.Provider<CachedExperiments> provider2, javax.inject.Provider<FeatureGate> provider3,
            javax.inject.Provider<FreightParameters> provider4,
            javax.inject.Provider<FreightLocationStream> provider5) {
        this.contextProvider = provider;
        this.rootComponentProvider = provider2;
        this.settingsProvider = provider3;
        this.locationProvider = provider4;
        this.locationSourceProvider = provider5;
    }

    public DeepLinkLauncher provide() {
        return provideDeepLinkLauncher(this.contextProvider.get(), this.rootComponentProvider.get(),
                this.settingsProvider.get(), this.locationProvider.get(), this.locationSourceProvider.get());
    }

    public static LocationFactory create(javax.inject.Provider<Context> provider,
            javax.inject.Provider<CachedExperiments> provider2, javax.inject.Provider<FeatureGate> provider3,
            javax.inject.Provider<FreightParameters> provider4,
            javax.inject.Provider<FreightLocationStream> provider5) {
        return new LocationFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static DeepLinkLauncher provideDeepLinkLauncher(Context context,
            CachedExperiments cachedExperiments, FeatureGate featureGate,
            FreightParameters freightParameters, FreightLocationStream freightLocationStream) {
        // Static, so a caller that already holds all five values can build a launcher without any
        // providers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideDeepLinkLauncher(context, cachedExperiments, featureGate, freightParameters, freightLocationStream));
    }
}
