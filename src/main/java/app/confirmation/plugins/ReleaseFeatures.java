package app.confirmation.plugins;

import app.plugin.factory.PluginSwitch;

/**
 * Nine switches. FACTORY.create() returns a ConfirmationModalPluginSwitches instance.
 */
public interface ReleaseFeatures {
    static final ReleaseFeaturesProvider FACTORY = ReleaseFeaturesProvider.INSTANCE;

    public PluginSwitch getFeatureA();

    public PluginSwitch getFeatureB();

    public PluginSwitch getFeatureC();

    public PluginSwitch getFeatureD();

    public PluginSwitch getFeatureE();

    public PluginSwitch getFeatureF();

    public PluginSwitch getFeatureG();

    public PluginSwitch getFeatureH();

    public PluginSwitch getFeatureI();

    final class ReleaseFeaturesProvider {
        static final ReleaseFeaturesProvider INSTANCE = new ReleaseFeaturesProvider();

        private ReleaseFeaturesProvider() {
        }

        /**
         * Creates a new instance on every call through ReleaseFeaturesFactory.
         */
        public final ReleaseFeatures create() {
            return ReleaseFeaturesFactory.create();
        }
    }
}
