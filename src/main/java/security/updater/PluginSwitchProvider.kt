package security.updater

import app.parameters2.ParameterProvider
import app.plugin.factory.PluginSwitch

interface PluginSwitchProvider {
    fun getPluginSwitch(): PluginSwitch

    companion object {
        /**
         * The provider is the security updater's switch, which takes no arguments.
         */
        fun forCachedParameters(cachedParameters: ParameterProvider): PluginSwitchProvider =
            SecurityUpdaterPluginSwitch()
    }
}
