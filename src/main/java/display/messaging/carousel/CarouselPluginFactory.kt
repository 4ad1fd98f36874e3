/*
 * Builds carousel item views for advertisement cards, choosing a view class from the card's
 * template. A host first asks isApplicable, then createNewPlugin. createNewPlugin wires each real
 * card view to the same dependencies, taken from the CarouselPluginComponent passed in at
 * construction. Non-advertisement items and LARGE carousels are declined here. Templates with no
 * matching view still get a StubCarouselCardView rather than failing.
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
import com.uber.display_messaging.surface.carousel.CarouselStreams
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.AdvertisementCardTemplate
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import imageloader.DisplayMessagingImageLoader

public class CarouselPluginFactory(
    private val parentComponent: CarouselPluginComponent
) : PluginFactory<CarouselItemViewContext, CarouselItemView> {

    /**
     * Both conditions must hold, so an advertisement card in a LARGE carousel is rejected, as is
     * any non-advertisement item in any template type.
     */
    override fun isApplicable(context: CarouselItemViewContext): Boolean =
        context.carouselItem.isAdvertisementCard() && context.templateType != CarouselTemplateType.LARGE

    override fun createNewPlugin(context: CarouselItemViewContext): CarouselItemView =
        when (context.carouselItem.advertisementCard()?.template()) {
            // The INVALID template is handled the same as the dynamic-height
            // bottom-right-image-footer template, so both get an AspectRatioCardAdView.
            AdvertisementCardTemplate.ADVERTISEMENT_CARD_TEMPLATE_TYPE_CARD_HEIGHT_DYNAMIC_BOTTOM_RIGHT_IMAGE_FOOTER,
            AdvertisementCardTemplate.ADVERTISEMENT_CARD_TEMPLATE_TYPE_INVALID ->
                AspectRatioCardAdView(
                    context.context,
                    optionalMessage = parentComponent.optionalMessage,
                    themeConfig = parentComponent.themeConfig,
                    instrumentation = parentComponent.instrumentation,
                    lanneRaImageLoader = parentComponent.imageLoader,
                    flagProvider = parentComponent.carouselSettings,
                    carouselParameters = parentComponent.carouselParameters,
                    analyticsStream = parentComponent.analyticsStream,
                )
            AdvertisementCardTemplate.ADVERTISEMENT_CARD_TEMPLATE_TYPE_CARD_HEIGHT_FIXED_HALF_RIGHT_IMAGE ->
                SplitImageCardView(
                    context.context,
                    optionalMessage = parentComponent.optionalMessage,
                    themeConfig = parentComponent.themeConfig,
                    instrumentation = parentComponent.instrumentation,
                    lanneRaImageLoader = parentComponent.imageLoader,
                    flagProvider = parentComponent.carouselSettings,
                    carouselParameters = parentComponent.carouselParameters,
                    analyticsStream = parentComponent.analyticsStream,
                )
            else -> StubCarouselCardView(context.context)
        }

    override fun pluginSwitch(): PluginSwitch {
        // Creates a fresh CarouselStreams instance on every call and returns its switch.
        return CarouselStreams.FACTORY.create().pluginSwitch()
    }

    /**
     * Dependencies shared by the card views; carouselSettings is passed as flagProvider, and
     * analyticsStream is a UrlResolver handed through unchanged.
     */
    public interface CarouselPluginComponent {
        public val imageLoader: DisplayMessagingImageLoader
        public val themeConfig: ParameterProvider
        public val carouselSettings: FlagProvider
        public val instrumentation: Optional<AdEventStream>
        public val carouselParameters: CarouselParameters
        public val analyticsStream: UrlResolver
        public val optionalMessage: Optional<ListMeta>
    }
}
