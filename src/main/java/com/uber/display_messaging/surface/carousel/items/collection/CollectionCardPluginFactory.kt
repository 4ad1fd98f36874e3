/*
 * Builds the collection card carousel view for carousel items that carry collection card data. The
 * on/off switch comes from CarouselStreams, and isApplicable filters the items. createNewPlugin
 * combines the per-item Android context with the shared dependencies from
 * CollectionCardDependencies.
 */
package com.uber.display_messaging.surface.carousel.items.collection

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.google.common.base.Optional
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselStreams
import com.zalrilix.analytics.core.AnalyticsTracker
import display.messaging.carousel.CarouselItemView
import display.messaging.carousel.CarouselItemViewContext
import imageloader.DisplayMessagingImageLoader

class CollectionCardPluginFactory(private val parent: CollectionCardDependencies) :
    PluginFactory<CarouselItemViewContext, CarouselItemView> {

    override fun pluginSwitch(): PluginSwitch =
        CarouselStreams.FACTORY.create().collectionCardPluginSwitch()

    /**
     * The optional message and message id are unwrapped with orNull, so an absent value reaches
     * the view as null rather than as an Optional.
     */
    override fun createNewPlugin(dynamicDependency: CarouselItemViewContext): CarouselItemView =
        LanneRaCarouselCollectionCardView(
            dynamicDependency.context,
            parent.carouselParameters,
            parent.imageLoader,
            parent.optionalMessage.orNull(),
            parent.analytics,
            parent.optionalMessageId.orNull()
        )

    /**
     * Both checks must pass. An item flagged as a collection card but whose collectionCard()
     * returns null is rejected here.
     */
    override fun isApplicable(dynamicDependency: CarouselItemViewContext): Boolean =
        dynamicDependency.carouselItem.isCollectionCard &&
            dynamicDependency.carouselItem.collectionCard() != null

    /**
     * Supplied once to the factory. Every createNewPlugin call reads each of these values again,
     * so all created views share the same instances.
     */
    interface CollectionCardDependencies {
        val carouselParameters: CarouselParameters
        val imageLoader: DisplayMessagingImageLoader
        val analytics: AnalyticsTracker
        val optionalMessage: Optional<ListMeta>
        val optionalMessageId: Optional<String>
    }
}
