/*
 * Provides one boolean kill-switch parameter for the Firebase remote-config path, created from the
 * injected provider on every read.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class WniFirebaseParameters(private val factory: ParameterProvider) : WniFirebaseParameterSet {
    override val isKillSwitchEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "wni_firebase_remote_config_kill_switch")
}
