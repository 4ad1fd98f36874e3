/*
 * Returns the security updater's plugin switch, built on each call from constant names and a false
 * flag.
 */
package security.updater

import app.plugin.factory.PluginSwitch

class SecurityUpdaterPluginSwitch : PluginSwitchProvider {

    override fun getPluginSwitch(): PluginSwitch {
        return PluginSwitch.create(
            "networking_platform_mobile",
            "wni_security_updater_worker",
            false
        )
    }
}
