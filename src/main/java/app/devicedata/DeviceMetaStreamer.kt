/*
 * Periodically rebuilds DeviceMeta and stores it in DeviceDataProviderImpl, so getDeviceMeta there
 * returns the latest snapshot. On each tick the mutable inputs (profile, app-contextual data,
 * fingerprint and relay-center device data) are read fresh. They are paired with the assembler's
 * model, which is built only once. Publishing runs from start until the given scope ends.
 */
package app.devicedata

import app.device2.DeviceMetaModel
import app.device2.MutableDeviceData
import app.fraud.device.DeviceRelayCenter
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterConfigProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DeviceMetaStreamer(
    private val immutableDeviceModelAssembler: DeviceModelAssembler,
    private val deviceAppContextualDataMapper: FetchedGroupUuidWrapperSource,
    private val deviceDataProviderImpl: DeviceDataProviderImpl,
    private val deviceRelayCenter: DeviceRelayCenter,
    unifiedReporterXpHelper: ReporterConfigProvider
) : CacheCleanupTask {
    /**
     * Read once at construction, so the interval is fixed for the life of this object.
     */
    private val publishIntervalSeconds =
        unifiedReporterXpHelper.getPublishIntervalSeconds()

    override fun start(scopeProvider: ScopeProvider) {
        startPublishing(scopeProvider)
    }

    /**
     * Example: with a 60-second interval, meta is built at subscription time and then at 60, 120
     * and so on; each build runs on the computation scheduler rather than the interval's timer
     * thread.
     */
    private fun startPublishing(provider: ScopeProvider) {
        // Ticks are reduced to Unit so that startWith can trigger an immediate first publication.
        Observable.interval(publishIntervalSeconds, TimeUnit.SECONDS)
            .map { }
            .startWith(Unit)
            .observeOn(Schedulers.computation())
            .map { buildDeviceMeta() }
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe {
                deviceDataProviderImpl.mutateDeviceMeta(it)
            }
    }

    private fun buildDeviceMeta() =
        DeviceMetaFactory.buildDeviceMeta(buildModel())

    private fun buildModel() =
        DeviceMetaModel(
            buildModelInputs(),
            immutableDeviceModelAssembler.getModel()
        )

    private fun buildModelInputs() =
        MutableDeviceData(
            deviceDataProviderImpl.getProfile(),
            deviceAppContextualDataMapper.getDeviceAppContextualData(),
            deviceDataProviderImpl.getDeviceFingerprint(),
            deviceRelayCenter.getDeviceData()
        )
}
