package app.features.primary;

import app.plugin.factory.PluginSwitch;

/**
 * Seven switches. FACTORY.create() returns an EnabledSwitches instance.
 */
public interface PaymentFeatures {
    static final FeaturesProvider FACTORY = FeaturesProvider.INSTANCE;

    public PluginSwitch getFeatureA();

    public PluginSwitch getFeatureB();

    public PluginSwitch getFeatureC();

    public PluginSwitch getFeatureD();

    public PluginSwitch getFeatureE();

    public PluginSwitch getFeatureF();

    public PluginSwitch getFeatureG();

    final class FeaturesProvider {
        static final FeaturesProvider INSTANCE = new FeaturesProvider();

        private FeaturesProvider() {
        }

        /**
         * Builds a new instance on every call through PaymentFeaturesFactory.
         */
        public final PaymentFeatures create() {
            return PaymentFeaturesFactory.create();
        }
    }
}
