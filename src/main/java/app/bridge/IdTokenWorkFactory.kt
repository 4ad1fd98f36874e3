/*
 * Returns two PluginSwitch values from the same namespace that differ only in their key and final
 * boolean argument.
 */
package app.bridge

import app.plugin.factory.PluginSwitch

class IdTokenWorkFactory : ProviderSource {
    override fun getCredentials(): PluginSwitch = PluginSwitch.create("customer_identity_platform_mobile", "identity_id_token_sync_worker", true)
    override fun getEvents(): PluginSwitch = PluginSwitch.create("customer_identity_platform_mobile", "identity_id_token_delete_logout_work", false)
}
