package com.uber.display_messaging.surface.carousel

import app.plugin.factory.PluginSwitch

/**
 * One switch per carousel card style, all in eats_messaging_mobile and all with false as the last
 * argument. Each getter calls PluginSwitch.create on every read, so no switch is kept in a field.
 */
class CarouselPluginSwitchesImpl : CarouselStreams {
    override val regularPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_regular_plugin_switch", false)

    override val compactPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_compact_plugin_switch", false)

    override val smallPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_small_plugin_switch", false)

    override val largePluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_card_large_plugin_switch", false)

    override val imageListCardPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_image_list_card_plugin_switch", false)

    override val adCardPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_ad_card_plugin_switch", false)

    override val videoCardPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_video_card_plugin_switch", false)

    override val collectionCardPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("eats_messaging_mobile","eater_message_carousel_collection_card_plugin_switch", false)
}
