package freight.filter

import app.plugin.factory.PluginSwitch

/**
 * The switches of the filter card plug-in factories; get() hands the app's set.
 */
interface FilterCardSwitchesSource {
    val dropFilterSwitch: PluginSwitch
    val commodityFilterSwitch: PluginSwitch
    val equipmentFilterSwitch: PluginSwitch
    val facilityFilterSwitch: PluginSwitch
    val jobsFilterSwitch: PluginSwitch
    val sortFilterSwitch: PluginSwitch

    companion object {
        @JvmStatic
        fun get(): FilterCardSwitchesSource = FilterCardSwitches()
    }
}
