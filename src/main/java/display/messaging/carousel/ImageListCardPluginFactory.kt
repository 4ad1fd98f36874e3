/*
 * Plugin factory that builds AspectRatioImageListView items for carousel entries that are
 * image-list cards. The factory is usable only while the Genie merchant carousel flag is on.
 * createNewPlugin combines the item's Android context and template type with the shared
 * dependencies from ParentComponent. The plugin's on/off switch comes from the shared
 * CarouselStreams instance.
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
import imageloader.DisplayMessagingImageLoader

class ImageListCardPluginFactory(private val parentComponent: ParentComponent) :
    PluginFactory<CarouselItemViewContext, CarouselItemView> {

    override fun pluginSwitch(): PluginSwitch {
        return CarouselStreams.FACTORY.getInstance().imageListCardSwitch()
    }

    override fun createNewPlugin(itemViewContext: CarouselItemViewContext): CarouselItemView {
        // Unlike the compact factory, this one passes the item's templateType through, so the view
        // receives the template it is rendered under.
        return AspectRatioImageListView(
            itemViewContext.context,
            parentComponent.optionalMessage,
            parentComponent.themeConfig,
            parentComponent.instrumentation,
            parentComponent.imageLoader,
            parentComponent.carouselSettings,
            parentComponent.carouselParameters,
            itemViewContext.templateType,
            parentComponent.analyticsStream
        )
    }

    /**
     * The flag is checked first, so isImageListCard is not evaluated while it is off. Its
     * cachedValue is read on each call, so a changed cached value affects later checks.
     */
    override fun isApplicable(itemViewContext: CarouselItemViewContext): Boolean =
        parentComponent.carouselParameters.isGenieMerchantCarouselsEnabled().cachedValue &&
            itemViewContext.carouselItem.isImageListCard()

    /**
     * The members mirror the compact factory's ParentComponent, so one component can implement
     * both.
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
