package app.map

import camera.CameraEvent
import com.zalrilix.android.map.MapDelegate
import com.zalrilix.android.map.camera.CameraPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Exposes a Flow of the current projection that reacts to camera events from the map.
 */
class CameraProjectionFlows(map: MapDelegate, projection: MapMarker) {
    private val cameraFlow: Flow<CameraEvent> = map.cameraEvents()
    /**
     * The projection flow asks the map for its own camera event stream rather than reusing
     * cameraFlow, so the two are collected independently.
     */
    private val projectionFlow: Flow<MapMarker> = ProjectionFlow(
            CameraPositionFlow(map.cameraEvents()).distinctUntilChanged(), projection)

    // Flow decorator that maps the emission type to CameraPosition
    private class CameraPositionFlow(private val flow: Flow<CameraEvent>)
        : Flow<CameraPosition> {

        // Nothing is collected until a collector arrives, and each collect starts a fresh
        // collection of the camera events.
        override suspend fun collect(collector: FlowCollector<CameraPosition>) {
            flow.collect(object : FlowCollector<CameraEvent> {
                override suspend fun emit(value: CameraEvent) {
                    // Only the position is forwarded; the rest of each camera event is dropped.
                    collector.emit(value.position)
                }
            })
        }
    }

    // Flow decorator of [CameraPosition] that emits a [MapMarker] projection
    private class ProjectionFlow(private val flow: Flow<CameraPosition>, private val projection: MapMarker): Flow<MapMarker> {
        override suspend fun collect(collector: FlowCollector<MapMarker>) {
            flow.collect(object : FlowCollector<CameraPosition> {
                override suspend fun emit(value: CameraPosition) {
                    // The position is ignored: every camera move emits the same projection
                    // instance, acting as a change signal.
                    collector.emit(projection)
                }
            })
        }
    }
}
