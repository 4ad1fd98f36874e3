package app.provider3

import app.plugin.factory.PluginSwitch

/**
 * The primary switch is read by OpenDeeplinkPluginFactory; the secondary one is read by
 * OpenIxroTiaFactory.
 */
class DefaultPluginSwitches : Provider {
    /**
     * The getter builds a new switch on every read.
     */
    override fun getPrimary(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "freight_display_messaging_open_deeplink_plugin_switch",
            false,
        )

    override fun getSecondary(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "freight_display_messaging_open_web_view_plugin_switch",
            false,
        )
}
