/*
 * Plugin factory that builds CompactCardView items for carousel entries that are cards shown with
 * the COMPACT template. isApplicable accepts a context only when both conditions hold.
 * createNewPlugin builds the view from the item's Android context plus the dependencies held by
 * ParentComponent. pluginSwitch returns the compact-card switch from the shared CarouselStreams
 * instance.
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
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import imageloader.DisplayMessagingImageLoader

class CompactCardPluginFactory(private val parentComponent: ParentComponent) :
    PluginFactory<CarouselItemViewContext, CarouselItemView> {

    override fun pluginSwitch(): PluginSwitch {
        return CarouselStreams.FACTORY.getInstance().compactCardSwitch()
    }

    override fun createNewPlugin(itemViewContext: CarouselItemViewContext): CarouselItemView {
        // Arguments are positional and must follow CompactCardView's constructor order; for
        // example, themeConfig fills the cachedParameters slot and analyticsStream fills
        // imageResizerUrlFactory.
        return CompactCardView(
            itemViewContext.context,
            parentComponent.optionalMessage,
            parentComponent.themeConfig,
            parentComponent.instrumentation,
            parentComponent.imageLoader,
            parentComponent.carouselSettings,
            parentComponent.carouselParameters,
            parentComponent.analyticsStream
        )
    }

    /**
     * A card under any other template type is rejected, and so is a non-card item under COMPACT.
     */
    override fun isApplicable(itemViewContext: CarouselItemViewContext): Boolean =
        itemViewContext.carouselItem.isCard() &&
            itemViewContext.templateType == CarouselTemplateType.COMPACT

    /**
     * The dependencies are shared by every view this factory creates, so each plugin gets the same
     * message, flags, loader and parameters rather than its own copies.
     */
    interface ParentComponent {
        val optionalMessage: Optional<ListMeta>
        val carouselSettings: FlagProvider
        val imageLoader: DisplayMessagingImageLoader
        val instrumentation: Optional<AdEventStream>
        val themeConfig: ParameterProvider
        val carouselParameters: CarouselParameters
        val analyticsStream: UrlResolver
    }
}
