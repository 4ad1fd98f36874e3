package flags.past

import app.plugin.factory.PluginSwitch

/**
 * The switch of the past profile plug-in.
 */
interface PastProfileFlagProvider {
    fun createFlag(): PluginSwitch
}
