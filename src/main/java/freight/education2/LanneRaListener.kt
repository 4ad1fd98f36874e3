/*
 * Hands out the switch of each education card plug-in; create() returns the app's
 * EducationPluginSwitches set.
 */
package freight.education2

import app.plugin.factory.PluginSwitch

/**
 * Switches of the education card plug-ins.
 */
interface LanneRaListener {
    fun bulletPointSwitch(): PluginSwitch

    fun illustrationSwitch(): PluginSwitch

    fun urlActionSwitch(): PluginSwitch

    fun titleSwitch(): PluginSwitch

    fun shareEducationSwitch(): PluginSwitch

    fun textIconListSwitch(): PluginSwitch

    fun markdownSwitch(): PluginSwitch

    companion object {
        /**
         * JvmStatic lets Java callers write LanneRaListener.create() directly.
         */
        @JvmStatic
        fun create(): LanneRaListener = EducationPluginSwitches()
    }
}
