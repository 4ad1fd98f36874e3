/*
 * Calls PluginSwitch.create with a fixed namespace, key and false on every createView call.
 */
package com.uber.display_messaging

import app.plugin.factory.PluginSwitch

class CarouselPluginSwitch : LanneRaPlugin {

    override fun createView(): PluginSwitch =
            PluginSwitch.create("eats_messaging_mobile", "eater_message_carousel_plugin_switch", false)
}
