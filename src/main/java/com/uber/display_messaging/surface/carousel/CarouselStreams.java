/*
 * Declares one plugin switch getter per carousel card kind, plus default methods that forward to
 * those getters under the names the card factories call. Instances come from FACTORY, which
 * delegates to StreamsFactory.
 */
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
     * Returns a new CarouselPluginSwitchesImpl on each call; nothing is cached.
     */
    public final CarouselStreams create() {
      return StreamsFactory.create();
    }

    /**
     * Behaves the same as create, so repeated calls give distinct objects, not one shared
     * instance.
     */
    public final CarouselStreams getInstance() {
      return create();
    }
  }

  CarouselStreams.Factory FACTORY = CarouselStreams.Factory.INSTANCE;

  PluginSwitch getRegularPluginSwitch();

  PluginSwitch getCompactPluginSwitch();

  PluginSwitch getSmallPluginSwitch();

  PluginSwitch getLargePluginSwitch();

  PluginSwitch getImageListCardPluginSwitch();

  PluginSwitch getAdCardPluginSwitch();

  PluginSwitch getVideoCardPluginSwitch();

  PluginSwitch getCollectionCardPluginSwitch();

  // The call forms the card plug-in factories use.
  default PluginSwitch regularCardPluginSwitch() { return getRegularPluginSwitch(); }

  default PluginSwitch compactCardSwitch() { return getCompactPluginSwitch(); }

  default PluginSwitch smallCardPluginSwitch() { return getSmallPluginSwitch(); }

  default PluginSwitch largeCardViewPluginSwitch() { return getLargePluginSwitch(); }

  default PluginSwitch imageListCardSwitch() { return getImageListCardPluginSwitch(); }

  /**
   * Forwards to the ad card switch even though its name is generic.
   */
  default PluginSwitch pluginSwitch() { return getAdCardPluginSwitch(); }

  default PluginSwitch videoCardPluginSwitch() { return getVideoCardPluginSwitch(); }

  default PluginSwitch collectionCardPluginSwitch() { return getCollectionCardPluginSwitch(); }
}
