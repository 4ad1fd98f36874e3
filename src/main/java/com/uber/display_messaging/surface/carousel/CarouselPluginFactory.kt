/*
 * Chooses which view factory builds each carousel item. It lists the built-in card factories in a
 * fixed order and appends any extra bindings from ItemBindingsProvider. A factory counts only when
 * its plugin switch is enabled and it reports itself applicable to the item context. The first
 * factory in list order that qualifies wins, so order decides ties.
 */
package com.uber.display_messaging.surface.carousel

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.display_messaging.surface.carousel.items.collection.CollectionCardPluginFactory
import display.messaging.carousel.CarouselPluginFactory as CarouselCardPluginFactory
import display.messaging.carousel.CarouselItemView
import display.messaging.carousel.CarouselItemViewContext
import display.messaging.carousel.CarouselItemViewPlugin
import display.messaging.carousel.CompactCardPluginFactory
import display.messaging.carousel.ImageListCardPluginFactory
import display.messaging.carousel.RegularCardPluginFactory
import display.messaging.carousel.SmallCardPluginFactory

open class CarouselPluginFactory(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val parent: CarouselPluginParent,
    private val listener: ItemBindingsProvider,
) : PluginCreator<CarouselItemViewContext, CarouselItemView>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<CarouselItemViewContext, CarouselItemView>> {
        val plugins = listOf(
            CompactCardPluginFactory(parent),
            SmallCardPluginFactory(parent),
            RegularCardPluginFactory(parent),
            CarouselItemViewPlugin(parent),
            CarouselCardPluginFactory(parent),
            // The video card's factory (display.messaging.carousel.CarouselPluginFactory2) is left
            // out: its view, VideoCardView, is declared nowhere, so video cards find no view.
            ImageListCardPluginFactory(parent),
            CollectionCardPluginFactory(parent)
        )
        // Built-ins come first, so for a context both can handle, a built-in factory shadows an
        // added binding. The list is rebuilt on every call.
        return plugins + listener.getItemBindings()
    }

    /**
     * traverses through all the plugin factories, returns the class of the first one that is switched on and
     * applicable to the given context
     */
    open fun findApplicablePluginClass(context: CarouselItemViewContext): Class<*>? {
        // Returns null when no factory is both enabled and applicable.
        val plugin = getPluginFactories()
            .firstOrNull {
                isSwitchEnabled(it.pluginSwitch()) && it.isApplicable(context)
            }
        return plugin?.javaClass
    }

    /**
     * Merges each factory's parent-component interface so that the single parent passed to every
     * factory can satisfy them all.
     */
    interface CarouselPluginParent : CollectionCardPluginFactory.CollectionCardDependencies,
        CarouselCardPluginFactory.CarouselPluginComponent,
        CompactCardPluginFactory.ParentComponent, ImageListCardPluginFactory.ParentComponent,
        CarouselItemViewPlugin.ParentComponent, RegularCardPluginFactory.ParentComponent,
        SmallCardPluginFactory.ParentComponent
}
