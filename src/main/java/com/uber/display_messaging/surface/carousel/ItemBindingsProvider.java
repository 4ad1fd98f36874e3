package com.uber.display_messaging.surface.carousel;

import app.plugin.factory.PluginFactory;
import display.messaging.carousel.CarouselItemView;
import display.messaging.carousel.CarouselItemViewContext;

import java.util.List;

/**
 * Provider interface for carousel item bindings.
 */
public interface ItemBindingsProvider {

    /**
     * Returns a list of item bindings.
     */
    List<PluginFactory<CarouselItemViewContext, CarouselItemView>> getItemBindings();

}
