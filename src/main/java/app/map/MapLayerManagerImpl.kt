/*
 * Holds the collaborators a layer manager uses and exposes them as a LoggingConfigSource; the
 * class body declares nothing beyond its constructor properties.
 */
package app.map

import app.binding.DataBindingEvaluator
import app.mapelement.analytics.MapElementAnalyticsLogger
import app.mapmarker2.MarkerRegistry
import app.scope2.SimpleCompletableAction
import velratia.CameraUpdateLoggingParameters
import com.zalrilix.rx_map.core.RxMapDelegate
import element.action.ActionValueResolverFactory

/**
 * The lifecycle parameter is typed as the SimpleCompletableAction base, which lets
 * MapComponentFactory pass in its MapLayerRegistry.
 */
class MapLayerManagerImpl(

        private val mapLayerLifecycleManager: SimpleCompletableAction<MapElement, MapElement>,
        private val map: RxMapDelegate,
        private val mapMarkerManager: MarkerRegistry,
        private val dataBindingEvaluator: DataBindingEvaluator,
        private val actionEvaluator: ActionValueResolverFactory,
        private val mapElementAnalyticsManager: MapElementAnalyticsLogger,
        private val mapDisplayFrameworkParameters: CameraUpdateLoggingParameters) : LoggingConfigSource {
}
