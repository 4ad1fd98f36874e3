/*
 * Declares how device data is resolved per surface and how the current fingerprint is read. The
 * empty-stream and callback methods have default bodies, so implementers must supply only the
 * other two.
 */
package app.fraud.device

import app.device2.DeviceFingerprint
import app.devicedata.DeviceMetaProvider
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import rx.Observable

/**
 * Wraps access to device data instances
 *
 */

interface DeviceDataSourceDelegate {

    fun resolveDeviceData(surface: DeviceMetaProvider.Surface2): DeviceData

    fun emptyDeviceDataStream(): Observable<DeviceData> {
        return Observable.empty()
    }

    fun onDeviceFingerprint(deviceFingerprint: DeviceFingerprint) {

    }

    fun getDeviceFingerprint(): DeviceFingerprint?

    fun onDeviceData(deviceData: DeviceData) {
    }

}
