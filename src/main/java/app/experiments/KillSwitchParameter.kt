/*
 * Implements the kill switch by building a boolean parameter from the parameter provider under a
 * fixed namespace and key.
 */
package app.experiments

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class KillSwitchParameter(private val cachedParameters: ParameterProvider) : KillSwitch {
    /**
     * Each call runs BoolParameter.create again rather than holding one parameter instance.
     */
    override fun getKillSwitch(): BoolParameter = BoolParameter.create(
        cachedParameters,
        "networking_platform_mobile",
        "wni_dns_app_worker_kill_switch"
    )
}
