/*
 * Drives a DriverLocationMarker from device heading and fused location streams between start and
 * stop. Each stream keeps only the latest value per 500 ms window. It then goes through scan,
 * where chooseByThreshold gets the previous result, the new value and a distance.
 * distinctUntilChanged drops results equal to the last one, and the rest are delivered on the main
 * thread. The first location adds the marker; later ones animate it. stop removes the marker, so
 * the next start adds it again on its first location.
 */
package app.util2

import app.stream2.FloatStreamHolder
import com.zalrilix.android.location.LatLngUtils
import com.zalrilix.android.location.UberLocation
import com.zalrilix.android.nav.DisposableHolder
import com.zalrilix.android.nav.NavigationMapWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import sensors.SensorType
import sensors.UberSensorProvider
import java.util.concurrent.TimeUnit

class DriverLocationTracker(
    private val driverLocationMarker: DriverLocationMarker,
    private val navigationMap: NavigationMapWrapper,
    private val uberSensorProvider: UberSensorProvider,
    private val deviceHeadingProvider: FloatStreamHolder,
) : DisposableHolder() {

    // Uber location.
    private var location: UberLocation? = null

    override fun start() {
        super.start()

        // Subscribe to bearing updates.
        deviceHeadingProvider.stream
            .throttleLatest(HEADING_THROTTLE_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .scan(::smoothHeading)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateBearing)
            .add()

        // Subscribe to location updates.
        uberSensorProvider.locationUpdates(SensorType.fused())
            .throttleLatest(LOCATION_THROTTLE_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .scan(::smoothLocation)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateBlueDotPosition)
            .add()
    }

    private fun smoothHeading(lastHeading: Float, newHeading: Float): Float =
        chooseByThreshold(lastHeading, newHeading, HEADING_THRESHOLD) { kotlin.math.abs(lastHeading - newHeading).toDouble() }

    private fun smoothLocation(lastLocation: UberLocation, newLocation: UberLocation): UberLocation =
        chooseByThreshold(
            lastLocation,
            newLocation,
            LOCATION_THRESHOLD_METERS
        ) {
            // Distance in metres between the two fixes, compared against
            // LOCATION_THRESHOLD_METERS.
            LatLngUtils.distanceMeters(lastLocation.uberLatLng, newLocation.uberLatLng)
        }

    override fun stop() {
        super.stop()

        // Remove marker.
        driverLocationMarker.remove()
    }

    private fun updateBlueDotPosition(location: UberLocation) {
        this.location = location

        // Add to map if not added.
        if (!driverLocationMarker.isAdded()) {
            // If addToMap could not load its icon, the marker is still not added, so the next
            // location update goes down this branch again.
            driverLocationMarker.addToMap(navigationMap, location.uberLatLng)
        } else {
            // Animate location changes.
            driverLocationMarker.setPosition(location.uberLatLng)
        }
    }

    private fun updateBearing(bearing: Float) {
        driverLocationMarker.setRotation(bearing)
    }

    companion object {
        private const val HEADING_THRESHOLD = 5f
        private const val HEADING_THROTTLE_TIME_MILLIS = 500L
        /**
         * Metres, matching the distance lambda in smoothLocation.
         */
        private const val LOCATION_THRESHOLD_METERS = 0.5f
        private const val LOCATION_THROTTLE_TIME_MILLIS = 500L
    }


}
