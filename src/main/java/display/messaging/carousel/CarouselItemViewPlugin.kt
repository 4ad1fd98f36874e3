/*
 * Supplies the large carousel card view for card and ad-card items that use the LARGE template.
 * isApplicable decides from a CarouselItemViewContext whether this plugin handles the item. If it
 * does, createNewPlugin builds a LargeCardView whose dependencies all come from ParentComponent,
 * and pluginSwitch ties the plugin to a switch created from CarouselStreams.FACTORY.
 */
package display.messaging.carousel

import imageloader.DisplayMessagingImageLoader as LanneRaImageLoader
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import ads.tracking.AdTimeTracker
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselStreams
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

/**
 * Plugin to return size carousel card item view.
 * For example, for large card in the carousel feature, we need to return LargeCardView
 */
class CarouselItemViewPlugin(
  private val parentComponent: ParentComponent
) : PluginFactory<CarouselItemViewContext, CarouselItemView> {

  /**
   * Each call builds a new LargeCardView, mapping every ParentComponent accessor onto the matching
   * constructor argument; analyticsStream supplies the UrlResolver used for image resizing.
   */
  override fun createNewPlugin(
    context: CarouselItemViewContext,
  ): CarouselItemView {
    return LargeCardView(
      context = context.context,
      listMeta = parentComponent.optionalMessage,
      cachedParameters = parentComponent.themeConfig(),
      adsReporterStream = parentComponent.instrumentation(),
      timeTrackingWorker = parentComponent.extraPlugin(),
      lanneRaImageLoader = parentComponent.imageLoader(),
      lanneRaAppVariantListener = parentComponent.carouselSettings(),
      lanneRaCarouselParameters = parentComponent.carouselParameters(),
      imageResizerUrlFactory = parentComponent.analyticsStream(),
    )
  }

  override fun isApplicable(
    context: CarouselItemViewContext
  ): Boolean {
    // Both checks must pass; for example, a card item with a template other than LARGE is
    // rejected.
    val cardType = context.carouselItem
    val isLargeCardOrAdLargeCard =
      cardType.isCard() ||
        cardType.isAdvertisementCard()
    val isLargeSizeTemplateType =
      context.templateType == CarouselTemplateType.LARGE
    return isLargeCardOrAdLargeCard && isLargeSizeTemplateType
  }

  override fun pluginSwitch() =
    CarouselStreams.FACTORY.create().largeCardViewPluginSwitch()

  /**
   * The dependency source the plugin reads from each time it creates a view.
   */
  interface ParentComponent {
    fun themeConfig(): ParameterProvider
    fun analyticsStream(): UrlResolver
    val optionalMessage: Optional<ListMeta>
    fun carouselSettings(): FlagProvider
    fun carouselParameters(): CarouselParameters
    fun extraPlugin(): Optional<AdTimeTracker>
    fun imageLoader(): LanneRaImageLoader
    fun instrumentation(): Optional<AdEventStream>
  }
}
