/*
 * Registers one surface plugin, the carousel surface factory, with the plugin creator and passes
 * it this creator's parent dependencies.
 */
package app.picasso

import com.uber.display_messaging.SurfacePluginContext
import com.uber.display_messaging.SurfaceRouter
import com.uber.display_messaging.surface.carousel.CarouselSurfacePluginFactory
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

class LanneRaSurfacePluginCreator(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val parent: Parent,
) : PluginCreator<SurfacePluginContext, SurfaceRouter<*, *, *>>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<SurfacePluginContext, SurfaceRouter<*, *, *>>> {
        // A new single-item list and a new factory are built on every call.
        return listOf(CarouselSurfacePluginFactory(parent))
    }

    /**
     * Adds nothing to the carousel factory's Parent; it only lets callers of this creator supply
     * those dependencies.
     */
    interface Parent : CarouselSurfacePluginFactory.Parent
}
