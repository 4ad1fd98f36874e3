package com.zalrilix.presidio.freight.root;

import android.content.Context;

import com.zalrilix.presidio.freight.location.FreightLocationStream;

import freight.deeplink.DeepLinkLauncher;
import app.experiment2.CachedExperiments;
import freight.parameters.FreightParameters;
import app.plugin.factory.FeatureGate;

/**
 * Builds a DeepLinkLauncher. Field names do not follow the types they hold, so go by the generic
 * types when rewiring.
 */
public final class LocationFactory implements bmh.d_2 {

    private final bmv.a_2<Context> contextProvider;
    private final bmv.a_2<CachedExperiments> rootComponentProvider;
    private final bmv.a_2<FeatureGate> settingsProvider;
    private final bmv.a_2<FreightParameters> locationProvider;
    private final bmv.a_2<FreightLocationStream> locationSourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public LocationFactory(bmv.a_2<Context> provider,
            bmv.a_2<CachedExperiments> provider2, bmv.a_2<FeatureGate> provider3,
            bmv.a_2<FreightParameters> provider4,
            bmv.a_2<FreightLocationStream> provider5) {
        this.contextProvider = provider;
        this.rootComponentProvider = provider2;
        this.settingsProvider = provider3;
        this.locationProvider = provider4;
        this.locationSourceProvider = provider5;
    }

    /**
     * The argument order must stay context, experiments, gate, parameters, location stream. Each
     * call builds a new launcher and a new DeepLinkPluginSet.
     */
    public DeepLinkLauncher provide() {
        return provideDeepLinkLauncher(this.contextProvider.get(), this.rootComponentProvider.get(),
                this.settingsProvider.get(), this.locationProvider.get(), this.locationSourceProvider.get());
    }

    public static LocationFactory create(bmv.a_2<Context> provider,
            bmv.a_2<CachedExperiments> provider2, bmv.a_2<FeatureGate> provider3,
            bmv.a_2<FreightParameters> provider4,
            bmv.a_2<FreightLocationStream> provider5) {
        return new LocationFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * This static form lets callers pass the five values directly, without providers.
     */
    public static DeepLinkLauncher provideDeepLinkLauncher(Context context,
            CachedExperiments cachedExperiments, FeatureGate featureGate,
            FreightParameters freightParameters, FreightLocationStream freightLocationStream) {
        return bmh.f_2.b(RootBuilder.RootModule.provideDeepLinkLauncher(context, cachedExperiments, featureGate, freightParameters, freightLocationStream));
    }
}
