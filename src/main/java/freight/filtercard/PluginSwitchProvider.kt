package freight.filtercard

import app.plugin.factory.PluginSwitch

/**
 * The switches of the search filter card plugins; getInstance() gives the app's settings.
 */
interface PluginSwitchProvider {
    fun savedSearchMiniCardSwitch(): PluginSwitch

    fun noPriorSavedSearchSwitch(): PluginSwitch

    companion object {
        @JvmStatic
        fun getInstance(): PluginSwitchProvider = FreightPluginSwitches()
    }
}
