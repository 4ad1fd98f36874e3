/*
 * Builds the MapLayer facade for one map from injected collaborators. create reads the
 * camera-update logging parameters and wires a layer manager and a camera controller to them. It
 * then wraps the underlying map delegate in settings and projection adapters and joins all of
 * these in an RxMapFacade.
 */
package app.map

import app.binding.DataBindingEvaluator
import app.mapelement.analytics.MapElementAnalyticsLogger
import app.mapmarker2.MarkerRegistry
import app.parameters2.ParameterProvider
import app.scope2.SubjectScopeProvider
import camera.source.MapCameraController
import com.zalrilix.android.map.camera.CameraStateSource
import velratia.CameraUpdateLoggingParameters
import com.zalrilix.rx_map.core.MapItem
import com.zalrilix.rx_map.core.RxMapDelegate
import element.action.ActionValueResolverFactory

class MapComponentFactory(
        private val mapLayerLifecycleManager: MapLayerRegistry,
        private val rxMap: MapItem,
        private val interceptingMap: RxMapDelegate,
        private val mapMarkerManager: MarkerRegistry,
        private val mapScopeHolder: SubjectScopeProvider,
        private val dataBindingEvaluator: DataBindingEvaluator,
        private val actionEvaluator: ActionValueResolverFactory,
        private val mapElementAnalyticsManager: MapElementAnalyticsLogger,
        private val cachedParameters: ParameterProvider) {

    fun create(): MapLayer {
        // Read once per create call, and this same object goes to both the layer manager and the
        // camera controller, so they share one set of logging settings.
        val logParams = CameraUpdateLoggingParameters.fromCachedParameters(cachedParameters)
        val layerManager = MapLayerManagerImpl(
                mapLayerLifecycleManager, interceptingMap, mapMarkerManager, dataBindingEvaluator, actionEvaluator,
                mapElementAnalyticsManager, logParams)

        // The camera source is a lambda, so rxMap.map.cameraEvents() runs only when the source
        // asks for events, not here; the map scope goes in as a Completable.
        val cameraManager = MapCameraController
                .create(CameraStateSource { rxMap.map.cameraEvents() }, rxMap, rxMap, mapScopeHolder.asCompletable(), logParams)

        val settings = MapSettingsAdapter(rxMap.map)
        val projection = MapProjectionImpl(rxMap.map)

        // Each create call builds a fresh set of collaborators and caches nothing, so two calls
        // give two independent facades over the same map.
        return RxMapFacade(rxMap, layerManager, cameraManager, settings, projection)
    }
}
