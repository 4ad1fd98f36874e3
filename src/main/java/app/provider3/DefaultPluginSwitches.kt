package app.provider3

import app.plugin.factory.PluginSwitch

/**
 * The primary switch is read by OpenDeeplinkPluginFactory; the secondary one is read by
 * OpenIxroTiaFactory.
 */
class DefaultPluginSwitches : PluginSwitches {
    /**
     * The getter builds a new switch on every read.
     */
    override val primary: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "freight_display_messaging_open_deeplink_plugin_switch",
            false,
        )

    override val secondary: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "freight_display_messaging_open_web_view_plugin_switch",
            false,
        )
}
