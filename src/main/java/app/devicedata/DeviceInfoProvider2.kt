/*
 * Produces third-party device data, namely Play Services status and version plus the device year
 * class, as a Maybe that never signals an error. getState takes the first device class emitted,
 * builds the data on the computation scheduler, and logs a failure only when the shared gate lets
 * it through. On failure the Maybe completes empty.
 */
package app.devicedata

import android.app.Application
import app.device2.DeviceThirdPartyData
import app.parameters8.Parameters8Errors
import com.uber.reporter.OneShotGate
import deviceclass.DeviceClassInfo
import deviceclass.DeviceClassProvider
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import logging.Logger
import platform.util.GooglePlayUtils

class DeviceInfoProvider2(
    private val application: Application,
    private val googlePlayUtils: GooglePlayUtils,
    private val deviceClass: DeviceClassProvider
) : StateSource {
    /**
     * One gate for the lifetime of this provider, so repeated failures across getState calls are
     * logged only when tryAcquire succeeds.
     */
    private val errorReporter: OneShotGate = OneShotGate()

    override fun getState(): Maybe<DeviceThirdPartyData> =
        deviceClass.observeDeviceClass()
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .map { buildInfo(it) }
            .doOnError { reportError(it) }
            .onErrorComplete()

    private fun buildInfo(deviceClassInfo: DeviceClassInfo) =
        DeviceThirdPartyData(
            getPlayServicesStatus(),
            getPlayServicesVersion(),
            deviceClassInfo.yearClass
        )

    private fun reportError(e: Throwable) {
        if (errorReporter.tryAcquire()) {
            Logger.forError(Parameters8Errors.UNIFIED_REPORTER_DEVICE_PROVIDER_CLASS_ERROR)
                .log(e, "Failed to get device year class.")
        }
    }

    private fun getPlayServicesStatus(): String =
        googlePlayUtils.getStatus(application)

    private fun getPlayServicesVersion(): String? =
        if (googlePlayUtils.isGooglePlayEnabled(application) { false }) {
            googlePlayUtils.getVersion(application)
        } else {
            null
        }
}
