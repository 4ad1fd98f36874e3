/*
 * Each call builds a new PluginSwitch under security_mobile, and both switches pass true as their
 * last argument.
 */
package security

import app.plugin.factory.PluginSwitch

/**
 * Plugin switches of the security workers.
 */
class SecurityFeatures private constructor() {

    fun shouldEnableSecurityApiInitializationWorker(): PluginSwitch =
        PluginSwitch.create("security_mobile", "security_api_initialization_worker", true)

    fun shouldEnableAttestationClientAppWorker(): PluginSwitch =
        PluginSwitch.create("security_mobile", "attestation_client_app_worker", true)

    companion object {
        // @JvmStatic lets Java read instance through a static getter.
        @JvmStatic
        val instance = SecurityFeatures()
    }
}
