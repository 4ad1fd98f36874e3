/*
 * Plugin factory that builds a carousel item view for items whose carousel item reports
 * isVideoCard. isApplicable decides this per context. createNewPlugin builds a VideoCardView from
 * the context's Android context and nine dependencies fetched from ParentComponent. pluginSwitch
 * supplies the switch that gates the plugin.
 */
package display.messaging.carousel

import imageloader.DisplayMessagingImageLoader as LanneRaImageLoader
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import ads.tracking.AdTimeTracker
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselStreams
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.zalrilix.analytics.core.AnalyticsTracker

class CarouselPluginFactory2(private val parentComponent: ParentComponent) :
    PluginFactory<CarouselItemViewContext, CarouselItemView> {
    override fun pluginSwitch(): PluginSwitch {
        // Each call creates a fresh instance through CarouselStreams.FACTORY before asking it for
        // the switch.
        return CarouselStreams.FACTORY.create().videoCardPluginSwitch()
    }

    override fun createNewPlugin(context: CarouselItemViewContext): CarouselItemView {
        return createCarouselCard(context)
    }

    override fun isApplicable(context: CarouselItemViewContext): Boolean {
        return isVideoCard2(context)
    }

    fun createCarouselCard(context: CarouselItemViewContext): CarouselItemView {
        // The arguments are positional, so their order must match VideoCardView's constructor.
        // Every getter is called again for each card built.
        return VideoCardView(
            context.getContext(),
            parentComponent.getOptionalMessage(),
            parentComponent.getThemeConfig(),
            parentComponent.getInstrumentation(),
            parentComponent.getAnalytics(),
            parentComponent.getExtraPlugin(),
            parentComponent.getImageLoader(),
            parentComponent.getCarouselSettings(),  // The flag provider for video item view
            parentComponent.getCarouselParameters(),
            parentComponent.getAnalyticsStream()
        )
    }

    /**
     * Only the carousel item's own isVideoCard result decides whether this factory applies.
     */
    fun isVideoCard2(context: CarouselItemViewContext): Boolean {
        return context.getCarouselItem().isVideoCard()
    }

    /**
     * Dependencies the factory reads each time it creates a card.
     */
    interface ParentComponent {
        fun getAnalytics(): AnalyticsTracker
        fun getAnalyticsStream(): UrlResolver
        fun getCarouselParameters(): CarouselParameters
        fun getCarouselSettings(): FlagProvider
        fun getExtraPlugin(): Optional<AdTimeTracker>
        fun getImageLoader(): LanneRaImageLoader
        fun getInstrumentation(): Optional<AdEventStream>
        fun getOptionalMessage(): Optional<ListMeta>
        fun getThemeConfig(): ParameterProvider
    }
}
