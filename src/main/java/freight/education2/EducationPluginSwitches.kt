/*
 * Supplies one PluginSwitch per education plugin, seven in all, matching the seven plugins in
 * EducationPluginFactory. Each call builds a new switch from the shared first argument
 * "freight_mobile", a card-specific key and true.
 */
package freight.education2

import app.plugin.factory.PluginSwitch

/**
 * Kill switches for the education card plugins.
 * */
class EducationPluginSwitches : LanneRaListener {

    /**
     * The second argument is the only value that differs between these methods. Each plugin's
     * pluginSwitch calls its matching method here.
     */
    override fun bulletPointSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "bullet_point_card", true)
    override fun illustrationSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "illustration_card", true)
    override fun urlActionSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "url_action_card", true)
    override fun titleSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "title_card", true)
    override fun shareEducationSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "share_education_card", true)
    override fun textIconListSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "text_icon_list_card", true)
    override fun markdownSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "markdown_card", true)
}
