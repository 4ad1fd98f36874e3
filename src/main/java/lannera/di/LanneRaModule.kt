/*
 * Builds the objects behind the carousel messaging surface. Plain factory functions create the
 * plugin point, action provider, item bindings, image loader, listeners and analytics stream.
 * createCarouselBuilderDependencies captures those into a CarouselSurfaceParent, which
 * createCarouselBuilder then needs. That parent's createScope runs per carousel and merges the
 * captured shared objects with per-call view, payload, activity and lifecycle values into a
 * dependency object. ScopeFactory turns that object into a LanneRaCarouselScope. Call order
 * follows the parameter lists: leaf objects first, then the parent, then the builder.
 */
package lannera.di

import android.view.ViewGroup
import app.carousel.EmptyCarouselSurface
import app.carousel.NoOpCarouselListener
import app.experiment2.CachedExperiments
import app.parameters2.ParameterProvider
import app.picasso.CarouselDisabled
import app.picasso.CarouselSurfacePlugin
import app.picasso.PicassoImageLoader
import app.plugin.factory.FeatureGate
import app.provider3.ActionPluginFactory
import com.google.common.base.Optional
import com.squareup.picasso.Picasso
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselItemListener
import com.uber.display_messaging.surface.carousel.LanneRaCarouselScope
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.display_messaging.surface.carousel.ItemBindingsProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.SurfaceType
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid
import com.uber.rib.core.RibActivity
import com.zalrilix.analytics.core.AnalyticsTracker
import freight.messaging.analytics.LanneRaAnalytics
import io.reactivex.Observable
import motif.ScopeFactory
import ads.tracking.AdTimeTracker
import age.ActivityLifecycleEvent
import messageaction.MessageAction
import messageaction.MessageActionContext
import messageaction.MessageActionProvider
import analyticsstream.AnalyticsStream
import analyticsstream.AnalyticsStreamImpl
import imageloader.DisplayMessagingImageLoader

object LanneRaModule {

    /**
     * Takes the same experiments and feature gate pair as the carousel functions below; the
     * factory it returns is what providePluginFactory wraps.
     */
    fun createPluginPoint(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
    ): ActionPluginFactory {
        return ActionPluginFactory(cachedExperiments, pluginSettings)
    }

    /**
     * A null result means the plugin point produced no MessageAction for that context. The null
     * passes unchanged to whoever invokes the provider.
     */
    private fun invokePluginPoint(
        pluginPoint: ActionPluginFactory,
        messageActionContext: MessageActionContext,
    ): MessageAction? {
        return pluginPoint.createPlugin(messageActionContext)
    }

    /**
     * The lambda keeps a reference to pluginPoint and calls createPlugin on every request, so no
     * action is reused between contexts.
     */
    fun providePluginFactory(
        pluginPoint: ActionPluginFactory,
    ): MessageActionProvider {
        return MessageActionProvider { messageActionContext ->
            invokePluginPoint(pluginPoint, messageActionContext)
        }
    }

    /**
     * The result goes into createCarouselBuilderDependencies and reaches every carousel scope
     * through getCarouselItemPluginFactories.
     */
    fun createCarouselItemFactories(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
    ): ItemBindingsProvider {
        return EmptyCarouselSurface(cachedExperiments, pluginSettings)
    }

    /**
     * The dependencies argument is the parent returned by createCarouselBuilderDependencies, so
     * that function has to run before this one.
     */
    fun createCarouselBuilder(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
        dependencies: CarouselSurfacePlugin.CarouselSurfaceParent,
    ): CarouselSurfacePlugin {
        return CarouselSurfacePlugin(
            cachedExperiments, pluginSettings, dependencies)
    }

    /**
     * These arguments are captured once and shared by every scope the returned parent creates;
     * only the createScope arguments differ from one carousel to the next.
     */
    fun createCarouselBuilderDependencies(
        cachedParameters: ParameterProvider,
        cachedExperiments: CachedExperiments,
        carouselItemPluginFactories: ItemBindingsProvider,
        lanneRaImageLoader: DisplayMessagingImageLoader,
        lanneRaAppVariantListener: FlagProvider,
        lanneRaCarouselItemListener: CarouselItemListener,
        lanneRaAnalyticsStream: AnalyticsStream,
        messageActionProvider: MessageActionProvider,
        presidioAnalytics: AnalyticsTracker,
        pluginSettings: FeatureGate,
    ): CarouselSurfacePlugin.CarouselSurfaceParent {
        return object : CarouselSurfacePlugin.CarouselSurfaceParent {

            /**
             * Each call builds a new dependency object and a new scope. Scopes share the captured
             * services but each gets its own view group, payload, activity and lifecycle stream.
             */
            override fun createScope(
                viewGroup: ViewGroup,
                cardCarousel: CardCarouselPayload,
                messageUuidOptional: Optional<String>,
                listMetaOptional: Optional<ListMeta>,
                ribActivity: RibActivity,
                activityLifecycleEvent: Observable<ActivityLifecycleEvent>,
                orderUuid: Optional<OrderUuid>,
                surfaceType: Optional<SurfaceType>,
                surfaceId: Optional<String>,
                trackingCode: Optional<String>,
            ): LanneRaCarouselScope {
                // Order UUID, tracking label and ad values are always left absent for the carousel scope.
                val dependencies =
                    object : LanneRaCarouselScope.LanneRaCarouselDependencies {
                        override fun adsReporterStream(): Optional<AdEventStream> =
                            Optional.absent()

                        override fun getAppVariantListener(): FlagProvider {
                            return lanneRaAppVariantListener
                        }

                        override fun getAnalyticsStream(): AnalyticsStream {
                            return lanneRaAnalyticsStream
                        }

                        override fun getCarouselItemPluginFactories(): ItemBindingsProvider {
                            return carouselItemPluginFactories
                        }

                        override fun getPresidioAnalytics(): AnalyticsTracker {
                            return presidioAnalytics
                        }

                        override fun getCachedParameters(): ParameterProvider {
                            return cachedParameters
                        }

                        override fun getCachedExperiments(): CachedExperiments {
                            return cachedExperiments
                        }

                        override fun getPluginSettings(): FeatureGate {
                            return pluginSettings
                        }

                        override fun getSurfaceId(): Optional<OrderUuid> {
                            return Optional.absent()
                        }

                        override fun getParentViewGroup(): ViewGroup {
                            return viewGroup
                        }

                        override fun getCardCarouselPayload(): CardCarouselPayload {
                            return cardCarousel
                        }

                        override fun getSurfaceType(): Optional<SurfaceType> {
                            return surfaceType
                        }

                        // The scope's surface name comes from the surfaceId argument, while
                        // getSurfaceId returns absent.
                        override fun getSurfaceName(): Optional<String> {
                            return surfaceId
                        }

                        override fun getParentFactory(): CarouselItemListener {
                            return lanneRaCarouselItemListener
                        }

                        override fun getImageLoader(): DisplayMessagingImageLoader {
                            return lanneRaImageLoader
                        }

                        override fun getTrackingLabel(): Optional<String> {
                            return Optional.absent()
                        }

                        // The tracking code handed to the scope is the message UUID argument.
                        override fun getTrackingCode(): Optional<String> {
                            return messageUuidOptional
                        }

                        override fun getTimeTrackingWorker(): Optional<AdTimeTracker> {
                            return Optional.absent()
                        }

                        override fun listMeta(): Optional<ListMeta> {
                            return listMetaOptional
                        }

                        override fun getServiceParameters(): MessageActionProvider {
                            return messageActionProvider
                        }

                        override fun ribActivity(): RibActivity {
                            return ribActivity
                        }

                        // Exposes the lifecycle observable passed to createScope under the eater
                        // message stream accessor.
                        override fun getEaterMessageStream(): Observable<ActivityLifecycleEvent> {
                            return activityLifecycleEvent
                        }
                    }
                // ScopeFactory builds the scope implementation from the class and this dependency
                // object. The cast throws ClassCastException if the result is not a
                // LanneRaCarouselScope.
                val scope = ScopeFactory.create(
                    LanneRaCarouselScope::class.java,
                    dependencies
                ) as LanneRaCarouselScope
                return scope
            }
        }
    }


    /**
     * Each call makes a new stream, so createCarouselBuilderDependencies and createStreamAnalytics
     * only work on the same stream if both get one instance from a single call.
     */
    fun createAnalyticsStream(): AnalyticsStream = AnalyticsStreamImpl()

    /**
     * Picasso.get() returns Picasso's global instance, so every loader made here shares that one
     * instance's cache and request handling.
     */
    fun createImageLoader(): DisplayMessagingImageLoader = PicassoImageLoader(Picasso.get())

    /**
     * The parent returns this listener from getParentFactory to every scope it creates.
     */
    fun createItemListener(): CarouselItemListener = NoOpCarouselListener()

    /**
     * Scopes read this CarouselDisabled instance through getAppVariantListener.
     */
    fun createAppVariantListener(): FlagProvider = CarouselDisabled()

    /**
     * The return type is inferred as LanneRaAnalytics. It combines the analytics stream
     * with the tracker.
     */
    fun createStreamAnalytics(
        lanneRaAnalyticsStream: AnalyticsStream,
        presidioAnalytics: AnalyticsTracker,
    ) = LanneRaAnalytics(
        lanneRaAnalyticsStream,
        presidioAnalytics)

}
