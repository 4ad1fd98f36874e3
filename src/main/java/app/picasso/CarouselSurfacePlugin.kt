package app.picasso

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.display_messaging.LanneRaContext
import com.uber.display_messaging.SurfaceRouter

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
) : PluginCreator<LanneRaContext, SurfaceRouter<*, *, *>>(cachedExperiments, pluginSettings) {

    /** Null when no surface plug-in takes the message. */
    fun createSurfaceRouter(surface: LanneRaContext): SurfaceRouter<*, *, *>? = createPlugin(surface)

    override fun getPluginFactories(): List<PluginFactory<LanneRaContext, SurfaceRouter<*, *, *>>> = listOf()

    /** What the carousel surfaces are built from. */
    interface CarouselSurfaceParent
}
