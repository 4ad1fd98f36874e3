package com.uber.display_messaging.surface.carousel

import app.plugin.factory.PluginSwitch

/**
 * One switch per carousel card style, all in eats_messaging_mobile and all with false as the last
 * argument. Each getter calls PluginSwitch.create on every call, so no switch is kept in a field.
 */
class CarouselPluginSwitchesImpl : CarouselStreams {
    override fun getRegularPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_regular_plugin_switch", false)

    override fun getCompactPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_compact_plugin_switch", false)

    override fun getSmallPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_small_plugin_switch", false)

    override fun getLargePluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_large_plugin_switch", false)

    override fun getImageListCardPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_image_list_card_plugin_switch", false)

    override fun getAdCardPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_ad_card_plugin_switch", false)

    override fun getVideoCardPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_video_card_plugin_switch", false)

    override fun getCollectionCardPluginSwitch(): PluginSwitch = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_collection_card_plugin_switch", false)
}
