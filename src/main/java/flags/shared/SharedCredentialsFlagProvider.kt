package flags.shared

import app.plugin.factory.PluginSwitch

/**
 * The switch of the shared credentials plug-in.
 */
interface SharedCredentialsFlagProvider {
    fun createFlag(): PluginSwitch
}
