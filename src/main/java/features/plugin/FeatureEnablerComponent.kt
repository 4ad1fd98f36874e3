package features.plugin

import app.plugin.factory.PluginSwitch

/**
 * [PluginSwitchSource] providing the switch that enables the ML feature plugin
 */
class FeatureEnablerComponent : PluginSwitchSource {
    /**
     * Uses the same namespace as the per-model flags in CachedModelParameters.
     */
    override fun pluginSwitch(): PluginSwitch =
        PluginSwitch.create(
            "uberai_features_mobile",
            "ml_feature_enabler_plugin_switch_v2",
            false
        )
}
