/*
 * Decides whether a carousel item is drawn as a regular card and builds the RegularCardView for
 * it. isApplicable holds only for card items under the REGULAR template. createNewPlugin builds
 * the view from the values ParentComponent supplies, and pluginSwitch gives the switch for this
 * plugin.
 */
package display.messaging.carousel

import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselStreams as LanneRaCarouselStreams
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import imageloader.DisplayMessagingImageLoader

class RegularCardPluginFactory(private val parentComponent: ParentComponent) : PluginFactory<CarouselItemViewContext, CarouselItemView> {
    override fun isApplicable(data: CarouselItemViewContext): Boolean {
        val context = data as CarouselItemViewContext
        return isRegularCard(context)
    }

    override fun createNewPlugin(data: CarouselItemViewContext): CarouselItemView {
        val context = data as CarouselItemViewContext
        return createPlugin(context)
    }

    override fun pluginSwitch(): PluginSwitch {
        // Each call creates a new CarouselStreams through its FACTORY and asks it for the
        // regular-card switch.
        return LanneRaCarouselStreams.FACTORY.create().regularCardPluginSwitch()
    }

    /**
     * Arguments match by type, not by name. themeConfig fills the ParameterProvider slot,
     * carouselSettings fills the FlagProvider slot, and analyticsStream is the UrlResolver that
     * RegularCardView takes last.
     */
    fun createPlugin(context: CarouselItemViewContext): CarouselItemView {
        return RegularCardView(
            context.context,
            parentComponent.optionalMessage,
            parentComponent.themeConfig,
            parentComponent.instrumentation,
            parentComponent.imageLoader,
            parentComponent.carouselSettings,
            parentComponent.carouselParameters,
            parentComponent.analyticsStream
        )
    }

    fun isRegularCard(context: CarouselItemViewContext): Boolean {
        return (context.carouselItem.isCard()
            && context.templateType == CarouselTemplateType.REGULAR)
    }

    /**
     * Values the hosting component must provide. Each createPlugin call reads every member again.
     */
    interface ParentComponent {
        val optionalMessage: Optional<ListMeta>
        val carouselParameters: CarouselParameters
        val analyticsStream: UrlResolver
        val themeConfig: ParameterProvider
        val instrumentation: Optional<AdEventStream>
        val imageLoader: DisplayMessagingImageLoader
        val carouselSettings: FlagProvider
    }
}
