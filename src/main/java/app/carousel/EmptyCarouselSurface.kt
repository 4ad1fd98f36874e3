/*
 * Supplies carousel item plugin bindings as an empty list. The plugin creator, built over the
 * cached experiments and feature gate, gets no factories, and the bindings provider returns the
 * same empty result.
 */
package app.carousel

import display.messaging.carousel.CarouselItemView
import display.messaging.carousel.CarouselItemViewContext
import com.uber.display_messaging.surface.carousel.ItemBindingsProvider
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

class EmptyCarouselSurface(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
) : PluginCreator<CarouselItemViewContext, CarouselItemView>(cachedExperiments, pluginSettings),
    ItemBindingsProvider {

    override fun getPluginFactories(): List<PluginFactory<CarouselItemViewContext, CarouselItemView>> {
        // no carousel item plugins are registered
        return emptyList()
    }

    override fun getItemBindings(): List<PluginFactory<CarouselItemViewContext, CarouselItemView>> {
        // Delegating keeps bindings and plugin factories identical, so a factory added to
        // getPluginFactories would also appear here.
        return getPluginFactories()
    }
}
