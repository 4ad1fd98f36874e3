/*
 * Supplies one fixed PluginSwitch, built from constant keys, for the force-logout worker.
 */
package app.identity.worker

import app.plugin.factory.PluginSwitch

class ForceLogoutWorkerFactory : PluginSwitchProvider {

    override fun pluginSwitch(): PluginSwitch =
        PluginSwitch.create("customer_identity_platform_mobile", "oauth_force_logout_worker", true)
}
