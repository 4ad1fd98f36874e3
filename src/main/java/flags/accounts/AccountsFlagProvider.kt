package flags.accounts

import app.plugin.factory.PluginSwitch

/**
 * The switch of the accounts provider plug-in.
 */
interface AccountsFlagProvider {
    fun createFlag(): PluginSwitch
}
