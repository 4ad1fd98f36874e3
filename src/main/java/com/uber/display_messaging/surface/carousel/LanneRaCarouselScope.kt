/*
 * A Motif scope for one message carousel: the parent supplies LanneRaCarouselDependencies and gets
 * back a router. The nested module turns those inputs into the carousel's objects. Cached
 * parameters yield the carousel, messaging and image-resize parameters, and the last of these
 * builds the URL resolver. These, with analytics, the image loader and the optional ad streams,
 * are wrapped into a plugin parent, which CarouselPluginFactory then takes with experiments, the
 * feature gate and the item bindings. The presenter inflates the view.
 */
package com.uber.display_messaging.surface.carousel

import android.view.ViewGroup
import app.messaging.events.MessageCarouselAnalyticsStream as MessageAnalyticsStream
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.MessagingParameter
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.SurfaceType
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid
import com.uber.rib.core.RibActivity
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.rx2.java.Transformers
import app.experiment2.CachedExperiments
import app.imageresize.ClientApp
import app.imageresize.ImageResizeParameters
import app.imageresize.ImageResizer
import app.imageresize.UrlResolver
import io.reactivex.Observable
import age.ActivityLifecycleEvent
import messageaction.MessageActionContext
import messageaction.MessageActionProvider
import analyticsstream.AnalyticsStream
import imageloader.DisplayMessagingImageLoader as LanneRaImageLoader
import motif.Creatable
import motif.Scope
import app.parameters2.ParameterProvider
import app.plugin.factory.FeatureGate
import ads.tracking.AdTimeTracker

/**
 * Motif scope for one carousel. The parent creates it by supplying
 * LanneRaCarouselDependencies.
 */
@Scope
interface LanneRaCarouselScope: Creatable<LanneRaCarouselScope.LanneRaCarouselDependencies> {
    /**
     * The router's constructor takes the carousel view, the interactor and the presenter.
     */
    fun router(): LanneRaCarouselRouter

    /**
     * These are the inputs the scope cannot build itself. Many are Optional, so a parent may leave
     * out the tracking code, list metadata, surface details, time tracking and ad reporting.
     */
    interface LanneRaCarouselDependencies {

        fun getParentViewGroup(): ViewGroup

        fun getCardCarouselPayload(): CardCarouselPayload

        fun getTrackingCode(): Optional<String>

        fun listMeta(): Optional<ListMeta>

        fun getServiceParameters(): MessageActionProvider

        fun getPresidioAnalytics(): AnalyticsTracker

        fun ribActivity(): RibActivity

        fun getImageLoader(): LanneRaImageLoader

        fun getEaterMessageStream(): Observable<ActivityLifecycleEvent>

        fun getCachedParameters(): ParameterProvider

        fun getCachedExperiments(): CachedExperiments

        fun getPluginSettings(): FeatureGate

        fun getSurfaceId(): Optional<OrderUuid>

        fun getAnalyticsStream(): AnalyticsStream

        fun getParentFactory(): CarouselItemListener

        fun getAppVariantListener(): FlagProvider

        fun getCarouselItemPluginFactories(): ItemBindingsProvider

        fun getSurfaceType(): Optional<SurfaceType>

        fun getSurfaceName(): Optional<String>

        fun getTrackingLabel(): Optional<String>

        fun getTimeTrackingWorker(): Optional<AdTimeTracker>

        fun adsReporterStream(): Optional<AdEventStream>
    }

    abstract class LanneRaCarouselModule {

        /**
         * The builder is returned unbuilt so callers can add more fields. The activity and the
         * parent view group are always set.
         */
        fun createPluginBuilder(
            ribActivity: RibActivity,
            parentViewGroup: ViewGroup,
            trackingCode: Optional<String>
        ): MessageActionContext.MessageActionContextBuilder {
            val builder = MessageActionContext
                .builder()
                .ribActivity(ribActivity)
                .parentViewGroup(parentViewGroup)
            // If the Optional is absent, trackingCode is never called on the builder.
            if (trackingCode.isPresent) {
                builder.trackingCode(trackingCode.get())
            }
            return builder
        }

        /**
         * Wraps each input as given in an anonymous CarouselPluginParent. Every no-argument
         * function just returns the property of the same name, so both forms give the same object.
         */
        fun createParentComponent(
            presidioAnalytics: AnalyticsTracker,
            timeTrackingWorker: Optional<AdTimeTracker>,
            cachedParameters: ParameterProvider,
            adsReporterStream: Optional<AdEventStream>,
            lanneRaImageLoader: LanneRaImageLoader,
            lanneRaCarouselParameters: CarouselParameters,
            lanneRaAppVariantListener: FlagProvider,
            listMetaOptional: Optional<ListMeta>,
            surfaceId: Optional<String>,
            imageResizerUrlFactory: UrlResolver
        ): CarouselPluginFactory.CarouselPluginParent {
            return object : CarouselPluginFactory.CarouselPluginParent {
                override val carouselParameters: CarouselParameters = lanneRaCarouselParameters
                /**
                 * Property names do not follow the types: analyticsStream holds the image resizer
                 * URL factory and themeConfig holds the cached parameters.
                 */
                override val analyticsStream: UrlResolver = imageResizerUrlFactory
                override val themeConfig: ParameterProvider = cachedParameters
                override val instrumentation: Optional<AdEventStream> = adsReporterStream
                override val imageLoader: LanneRaImageLoader = lanneRaImageLoader
                override val carouselSettings: FlagProvider = lanneRaAppVariantListener
                override val analytics: AnalyticsTracker = presidioAnalytics
                /**
                 * extraPlugin has no backing property; it returns the time tracker Optional
                 * directly.
                 */
                override fun extraPlugin(): Optional<AdTimeTracker> = timeTrackingWorker
                override fun themeConfig(): ParameterProvider = themeConfig
                override fun analyticsStream(): UrlResolver = analyticsStream
                override fun carouselSettings(): FlagProvider = carouselSettings
                override fun carouselParameters(): CarouselParameters = carouselParameters
                override fun imageLoader(): LanneRaImageLoader = imageLoader
                override fun instrumentation(): Optional<AdEventStream> = instrumentation
                override val optionalMessage: Optional<ListMeta> = listMetaOptional
                override val optionalMessageId: Optional<String> = surfaceId
            }
        }

        /**
         * Forwards its four inputs to the factory constructor in the same order.
         */
        fun createCarouselPlugin(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            parent: CarouselPluginFactory.CarouselPluginParent,
            carouselItemPluginFactories: ItemBindingsProvider
        ): CarouselPluginFactory {
            return CarouselPluginFactory(
                cachedExperiments,
                pluginSettings,
                parent,
                carouselItemPluginFactories
            )
        }

        fun createActionStream(): ActionStream {
            return ActionStream()
        }

        /**
         * unwrapOptional drops absent values, so subscribers receive only the Actions that are
         * present.
         */
        fun getActions(actionStream: ActionStream): Observable<Action> {
            return actionStream.observeActions().compose(Transformers.unwrapOptional())
        }

        fun createCarouselParameters(cachedParameters: ParameterProvider): CarouselParameters {
            return CarouselParameters.create(cachedParameters)
        }

        /**
         * Exposes the result of stream(), not the AnalyticsStream itself.
         */
        fun createAnalyticsStream(eaterMessageAnalyticsStream: AnalyticsStream): MessageAnalyticsStream {
            return eaterMessageAnalyticsStream.stream()
        }

        /**
         * Builds a CarouselItemAnalytics. Its constructor takes ribActivity before
         * presidioAnalytics, the reverse of this method's parameter order.
         */
        fun createCarouselInteractor(
                lanneRaCarouselParameters: CarouselParameters,
                lanneRaParameters: MessagingParameter,
                presidioAnalytics: AnalyticsTracker,
                ribActivity: RibActivity): CarouselItemAnalytics {
            return CarouselItemAnalytics(lanneRaCarouselParameters, lanneRaParameters, ribActivity, presidioAnalytics)
        }

        /**
         * The presenter does the inflation into parentViewGroup, so the presenter has to exist
         * before the view can be built.
         */
        fun createCarouselView(
            parentViewGroup: ViewGroup,
            presenter: CarouselPresenter
        ): LanneRaCarouselView {
            return presenter.inflateCarouselView(parentViewGroup)
        }

        fun createLanneRaParameters(cachedParameters: ParameterProvider): MessagingParameter {
            return MessagingParameter.create(cachedParameters)
        }

        fun createImageResizeParameters(cachedParameters: ParameterProvider): ImageResizeParameters {
            return ImageResizeParameters.create(cachedParameters)
        }

        /**
         * The client app is fixed to EATS; all other resize settings come from the cached
         * parameters through ImageResizeParameters.
         */
        fun createImageResizerUrlFactory(imageResizeParameters: ImageResizeParameters): UrlResolver {
            return ImageResizer(ClientApp.EATS, imageResizeParameters)
        }
    }

}
