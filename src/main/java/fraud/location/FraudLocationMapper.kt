/*
 * Adapts device data for fraud checks by casting a device data provider to the delegate type and
 * turning the device's location stream into a stream of optional fraud locations. A snapshot that
 * carries a location is converted, and one without a location becomes absent.
 */
package fraud.location

import com.google.common.base.Optional
import com.zalrilix.fraud.model.FraudLocation
import app.devicedata.DeviceDataProviderImpl
import devicelocation.DeviceLocationProvider
import app.fraud.device.DeviceDataSourceDelegate
import devicesignals.toFraudLocation
import io.reactivex.BackpressureStrategy
import locationdata.LocationSnapshot
import rxinterop.ObservableFactory
import rxstream.LocationObservable

object FraudLocationMapper {

    /**
     * The cast throws ClassCastException when the given implementation is not also a delegate.
     */
    fun deviceDataSource(deviceDataProviderImpl: DeviceDataProviderImpl): DeviceDataSourceDelegate =
            deviceDataProviderImpl as DeviceDataSourceDelegate

    /**
     * The stream is created with the ERROR backpressure strategy, and `!!` throws if an emitted
     * snapshot is null.
     */
    fun fraudLocations(deviceLocationProvider: DeviceLocationProvider): LocationObservable<Optional<FraudLocation>> =
            ObservableFactory.create(deviceLocationProvider.locations(), BackpressureStrategy.ERROR)
                    .map { toFraudLocationOptional(it!!) }

    // LocationSnapshot -> Optional<FraudLocation>
    private fun toFraudLocationOptional(snapshot: LocationSnapshot): Optional<FraudLocation> =
            Optional.fromNullable(snapshot.location()).transform { location -> toFraudLocation(location) }

}
