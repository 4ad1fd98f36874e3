package app.picasso

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.display_messaging.LanneRaContext
import com.uber.display_messaging.LanneRaContextBase
import com.uber.display_messaging.SurfaceRouter
import com.uber.display_messaging.surface.carousel.CarouselPluginFactory2

/**
 * The display-messaging carousel plug-in point that the app component hands down to the screens
 * showing message cards (LanneRaModule builds it from the experiments, the plug-in gate and the
 * carousel's parent): it turns a message surface into the router of the first surface plug-in
 * that takes it.
 */
class CarouselSurfacePlugin(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val dependencies: CarouselSurfaceParent,
) : PluginCreator<LanneRaContextBase, SurfaceRouter<*, *, *>>(cachedExperiments, pluginSettings) {

    /** Null when no surface plug-in takes the message. */
    fun createSurfaceRouter(surface: LanneRaContext): SurfaceRouter<*, *, *>? = createPlugin(surface)

    override fun getPluginFactories(): List<PluginFactory<LanneRaContextBase, SurfaceRouter<*, *, *>>> =
        listOf(CarouselPluginFactory2(dependencies))

    /** What the carousel surfaces are built from. */
    interface CarouselSurfaceParent : CarouselPluginFactory2.CarouselParentComponent
}
