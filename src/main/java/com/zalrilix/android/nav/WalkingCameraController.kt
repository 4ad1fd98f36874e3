/*
 * Keeps the map camera framing the walker during walking navigation. start merges throttled device
 * locations, map and corner paddings, extra positions and a camera-control flag into one stream.
 * Each emission is handled on the main thread and becomes an animated camera timeline, unless the
 * user has taken control. Map listener events can hand control to the user and show the recenter
 * button, and a recenter tap hands it back. Positions passed in before start are kept by the relay
 * and used once start subscribes.
 */
package com.zalrilix.android.nav

import android.content.res.Resources
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.CameraPosition
import com.zalrilix.android.map.CameraUpdateTimeline
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.navigation.NavigationButtonsPresenter
import sensors.SensorRequest
import sensors.UberSensorProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R
import map.padding.CameraFitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

public class WalkingCameraController(
    private val uberSensorProvider: UberSensorProvider,
    private val navigationMap: NavigationMapWrapper,
    private val mapPaddingManager: CornerPaddingStore,
    private val navigationParameters: NavigationParameters,
    private val mapDimensions: MapSize2,
    private val mapPaddingProtector: MapPaddingCalculator,
    resources: Resources,
    private val buttonsPresenter: NavigationButtonsPresenter
) : DisposableHolder() {
    /**
     * One snapshot of all five combined inputs; a new instance is built whenever any input emits.
     */
    data class DataHolder(val currentLocation: UberLatLng, val mapPadding: MapPadding, val cornerPadding: List<CornerPadding>, val additionalPositions: List<UberLatLng>, val cameraControl: CameraState.Control)

    companion object {
        private const val DEFAULT_TIME = 1000
    }

    /**
     * Adds the same puck size to every side; buildTimeline combines it with the map padding before
     * the safe-padding check.
     */
    private val puckPadding = MapPadding(
            resources.getDimensionPixelSize(R.dimen.ub__nav_walking_experience_puck_size),
            resources.getDimensionPixelSize(R.dimen.ub__nav_walking_experience_puck_size),
            resources.getDimensionPixelSize(R.dimen.ub__nav_walking_experience_puck_size),
            resources.getDimensionPixelSize(R.dimen.ub__nav_walking_experience_puck_size))
    /**
     * Both relays are seeded with a default, so only the location and padding streams can hold
     * back the first combined emission.
     */
    private val additionalPositionsRelay = BehaviorRelay.createDefault<List<UberLatLng>>(emptyList())
    private val cameraControlRelay: BehaviorRelay<CameraState.Control> = BehaviorRelay.createDefault(CameraState.Control.NAVIGATION)

    override fun start() {
        super.start()

        // combineLatest emits nothing until every source has emitted once, then re-emits the full
        // snapshot whenever any source changes.
        val disposable = Observable.combineLatest(
                currentLocationStream(),
                mapPaddingManager.getMapPaddings(),
                mapPaddingManager.getCornerPaddings(),
                additionalPositionsRelay.hide(),
                cameraControlRelay.hide(),
                ::DataHolder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateCamera(it) }

        addDisposable(disposable)

        bindViews()
    }

    private fun updateCamera(input: DataHolder) {
        // While the user controls the camera, updates are dropped. When control returns to
        // NAVIGATION, that emission already carries the latest location and paddings, so the
        // camera recenters at once.
        if (input.cameraControl != CameraState.Control.NAVIGATION) {
            return
        }

        buildTimeline(
            input.currentLocation,
            input.mapPadding,
            input.cornerPadding,
            input.additionalPositions)
            .also(navigationMap::animateCamera)
    }

    private fun buildTimeline(lastLocation: UberLatLng, mapPadding: MapPadding, cornerPaddings: List<CornerPadding>, additionalPositions: List<UberLatLng>): CameraUpdateTimeline {
        val pointsToFit = computePoints(lastLocation, mapPadding, cornerPaddings, additionalPositions)
        // This safe padding is used both to fit the camera position and to derive the vertical
        // offset below.
        val adjustedPadding = mapPaddingProtector.getSafeMapPadding(mapPadding.combine(puckPadding))
        val cameraPosition = computeCameraPosition(pointsToFit, adjustedPadding)

        // Shifts the view by half the top padding as a fraction of map height, e.g. top 200 on a
        // map of height 1000 gives 200 / 1000 * -0.5 = -0.1.
        val offset = (adjustedPadding.top.toFloat() / mapDimensions.height()) * -.5f

        val zoomLevel = CameraMath.computeZoom(cameraPosition, navigationParameters.getLongParameter16().cachedValue)

        // Bearing and tilt are reset to 0, and every property uses DEFAULT_TIME, so all parts of
        // the move share one duration.
        return CameraUpdateTimeline.builder()
                .target(CameraUpdateTimeline.LatLngEvent.builder().latLng(cameraPosition.target()).duration(DEFAULT_TIME).build())
                .zoom(CameraUpdateTimeline.ValueEvent.builder().value(zoomLevel).duration(DEFAULT_TIME).build())
                .bearing(CameraUpdateTimeline.ValueEvent.builder().value(0f).duration(DEFAULT_TIME).build())
                .tilt(CameraUpdateTimeline.ValueEvent.builder().value(0f).duration(DEFAULT_TIME).build())
                .verticalOffset(CameraUpdateTimeline.ValueEvent.builder().value(offset).duration(DEFAULT_TIME).build())
                .build()
    }

    private fun computeCameraPosition(points: List<UberLatLng>, mapPadding: MapPadding): CameraPosition {
        return navigationMap.getCameraPosition(points, 0f, mapPadding.left, mapPadding.top, mapPadding.right, mapPadding.bottom)
    }

    private fun computePoints(lastLocation: UberLatLng, mapPadding: MapPadding, cornerPaddings: List<CornerPadding>, additionalPositions: List<UberLatLng>): List<UberLatLng> {
        val points = buildList {
            add(lastLocation)
            addAll(additionalPositions)
        }

        // If the fitter returns no points, the camera falls back to framing only the current
        // location, so computeCameraPosition never receives an empty list.
        return CameraFitter.fit(
                points,
                EdgePadding(mapPadding.left, mapPadding.top, mapPadding.right, mapPadding.bottom),
                cornerPaddings,
                0f,
                Size(mapDimensions.width(), mapDimensions.height()))
                .let { if (it.isEmpty()) listOf(lastLocation) else it }
    }

    private fun currentLocationStream(): Observable<UberLatLng> {
        // throttleLatest passes at most one fix per 1000 ms and keeps the newest fix in each
        // window instead of queueing every fix.
        return uberSensorProvider.observeLocations(SensorRequest.defaultRequest())
            .throttleLatest(1000, TimeUnit.MILLISECONDS)
            .map { it.uberLatLng }
    }

    /** Add additional positions to the walking camera controller.
     *
     * These positions are fitted on screen together with the current location.
     */
    fun fetchAdditionalPositions(additionalPositions: List<UberLatLng>) {
        additionalPositionsRelay.accept(additionalPositions)
    }

    private fun bindViews() {
        navigationMap.setMapListener { onMapStyle(it) }
        buttonsPresenter.recenterButton().setOnClickListener { onButtonTapped() }
    }

    private fun onMapStyle(mapStyle: Int) {
        // Style 1 hands the camera to the user; any other value returns control to navigation and
        // hides the recenter button.
        if (mapStyle == 1) {
            buttonsPresenter.showRecenterButton()
            cameraControlRelay.accept(CameraState.Control.USER)
        } else {
            cameraControlRelay.accept(CameraState.Control.NAVIGATION)
            buttonsPresenter.hideRecenterButton()
        }
    }

    private fun onButtonTapped() {
        // Only flips control back to NAVIGATION; the recenter button is not hidden here.
        cameraControlRelay.accept(CameraState.Control.NAVIGATION)
    }

}
