package com.uber.display_messaging.surface.carousel;

import app.plugin.factory.PluginSwitch;

/**
 * Plugin switches of a carousel.
 */
public interface CarouselStreams {

  /**
   * Factory method to create [CarouselStreams] instance.
   */
  final class Factory {
    static final Factory INSTANCE = new Factory();

    private Factory() {
    }

    /**
     * This delegates to StreamsFactory, so every call returns a new CarouselPluginSwitchesImpl
     * rather than a shared instance.
     */
    public final CarouselStreams create() {
      return StreamsFactory.create();
    }
  }

  /**
   * Shared singleton factory, reachable from the interface without creating anything.
   */
  CarouselStreams.Factory FACTORY = CarouselStreams.Factory.INSTANCE;

  PluginSwitch getRegularPluginSwitch();

  PluginSwitch getCompactPluginSwitch();

  PluginSwitch getSmallPluginSwitch();

  PluginSwitch getLargePluginSwitch();

  PluginSwitch getImageListCardPluginSwitch();

  PluginSwitch getAdCardPluginSwitch();

  PluginSwitch getVideoCardPluginSwitch();

  PluginSwitch getCollectionCardPluginSwitch();
}
