package app.features.primary;

import app.plugin.factory.PluginSwitch;

/**
 * Nine switches. FACTORY.create() returns a DisabledSwitches instance from RiderFeaturesFactory.
 */
public interface RiderFeatures {
    static final ExtendedFeaturesProvider FACTORY = ExtendedFeaturesProvider.INSTANCE;

    public PluginSwitch getFeatureA();

    public PluginSwitch getFeatureB();

    public PluginSwitch getFeatureC();

    public PluginSwitch getFeatureD();

    public PluginSwitch getFeatureE();

    public PluginSwitch getFeatureF();

    public PluginSwitch getFeatureG();

    public PluginSwitch getFeatureH();

    public PluginSwitch getFeatureI();

    final class ExtendedFeaturesProvider {
        static final ExtendedFeaturesProvider INSTANCE = new ExtendedFeaturesProvider();

        private ExtendedFeaturesProvider() {
        }

        /**
         * Each call creates a new instance.
         */
        public final RiderFeatures create() {
            return RiderFeaturesFactory.create();
        }
    }
}
