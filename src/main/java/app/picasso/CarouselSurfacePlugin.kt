package app.picasso

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate

/**
 * The display-messaging carousel plug-in point that the app component hands down to the screens
 * showing message cards (LanneRaModule builds it from the experiments, the plug-in gate and the
 * carousel's parent). Its surfaces and the parent's scope factory come in with those screens.
 */
class CarouselSurfacePlugin(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    dependencies: CarouselSurfaceParent,
) {
    /** What the carousel surfaces are built from. */
    interface CarouselSurfaceParent
}
