/*
 * Presents one MapLayer that answers camera, padding, size, projection and touch queries by
 * passing each straight to the wrapped MapItem. It also holds the layer manager, camera director,
 * settings and projection it was built with. At construction it builds a CameraProjectionFlows
 * over the same map and projection.
 */
package app.map

import android.view.MotionEvent
import com.zalrilix.android.map.CameraPosition
import com.zalrilix.android.map.Projection
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.map.padding.MapPaddingInsets
import com.zalrilix.rx_map.core.MapItem
import com.zalrilix.rx_map.core.viewevents.model.MapSize
import camera.source.CameraDirector
import io.reactivex.Observable

class RxMapFacade(
    private val rxMap: MapItem,
    private val mapLayerManager: LoggingConfigSource,
    private val mapCameraDirector: CameraDirector,
    private val mapSettingsManager: MapView2,
    private val mapProjection: MapMarker
) : MapLayer {

    /**
     * Its flow re-emits mapProjection each time the camera position changes, with repeated equal
     * positions dropped.
     */
    private val markerFlows = CameraProjectionFlows(rxMap.map, mapProjection)

    /**
     * Every Observable here is the one MapItem returns, with no operators added, so its threading,
     * sharing and completion are those of rxMap.
     */
    override fun cameraIdle(): Observable<Unit> {
        return rxMap.cameraIdle()
    }

    override fun cameraMoveStarted(): Observable<Int> {
        return rxMap.cameraMoveStarted()
    }

    override fun cameraPositionChanges(): Observable<CameraPosition> {
        return rxMap.cameraPositionChanges()
    }

    /**
     * Returns the position at call time, unlike cameraPositionChanges(), which emits on each change.
     */
    override fun cameraPosition(): CameraPosition {
        return rxMap.cameraPosition()
    }

    override fun edgePadding(): Observable<EdgePadding> {
        return rxMap.edgePadding()
    }

    override fun padding(): Observable<MapPaddingInsets> {
        return rxMap.padding()
    }

    override fun mapSize(): Observable<MapSize> {
        return rxMap.mapSize()
    }

    /**
     * Both methods yield Projection values; any difference between them comes from MapItem.
     */
    override fun cameraStates(): Observable<Projection> {
        return rxMap.cameraStates()
    }

    override fun optionalCameraStates(): Observable<Projection> {
        return rxMap.optionalCameraStates()
    }

    override fun motionEvents(): Observable<MotionEvent> {
        return rxMap.motionEvents()
    }

}
