package app.map

import android.view.MotionEvent
import com.zalrilix.android.map.CameraPosition
import com.zalrilix.android.map.MapCameraEvent
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.map.padding.MapPaddingInsets
import com.zalrilix.rx_map.core.MapItem
import com.zalrilix.rx_map.core.viewevents.model.MapSize
import camera.source.CameraDirector
import io.reactivex.Observable

/**
 * Every stream and position query below forwards directly to rxMap, with no transformation,
 * filtering or caching.
 */
class RxMapFacade(
    private val rxMap: MapItem,
    private val mapLayerManager: LoggingConfigSource,
    private val mapCameraDirector: CameraDirector,
    private val mapSettingsManager: MapView2,
    private val mapProjection: MapMarker
) : RxMapComponent {

    /**
     * Built once per facade with the same projection passed to the constructor, so marker flows
     * always emit that instance.
     */
    private val markerFlows = CameraProjectionFlows(rxMap.map, mapProjection)

    override fun mapLoads(): Observable<Unit> {
        return rxMap.mapLoads()
    }

    override fun cameraMoveReasons(): Observable<Int> {
        return rxMap.cameraMoveReasons()
    }

    override fun cameraPositions(): Observable<CameraPosition> {
        return rxMap.cameraPositions()
    }

    /**
     * Returns the position at call time, unlike cameraPositions(), which emits on each change.
     */
    override fun getCameraPosition(): CameraPosition {
        return rxMap.getCameraPosition()
    }

    override fun edgePadding(): Observable<EdgePadding> {
        return rxMap.edgePadding()
    }

    override fun paddings(): Observable<MapPaddingInsets> {
        return rxMap.paddings()
    }

    override fun mapSizes(): Observable<MapSize> {
        return rxMap.mapSizes()
    }

    override fun cameraChanges(): Observable<MapCameraEvent> {
        return rxMap.cameraChanges()
    }

    override fun cameraIdles(): Observable<MapCameraEvent> {
        return rxMap.cameraIdles()
    }

    override fun touchEvents(): Observable<MotionEvent> {
        return rxMap.touchEvents()
    }

}
