/*
 * When started as a cleanup task, subscribes to the device data and fingerprint streams of
 * DeviceDataSource. It forwards each emission to the DeviceMetaProvider until the given scope
 * ends, when AutoDispose disposes both subscriptions. Resolved fingerprints are rebuilt as
 * DeviceFingerprint with the app device uuid added.
 */
package app.fraud.device

import app.device2.DeviceFingerprint
import app.devicedata.DeviceMetaProvider
import app.devicedata.IdProvider
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

/**
 * This provides mappings to the device and device data providers (specifically, the fingerprint component).
 *
 */
class DeviceFingerprintPublisher : CacheCleanupTask {

    private val deviceDataProvider: DeviceMetaProvider
    private val appDeviceUuidMapping: IdProvider
    private val deviceDataSourceStreaming: DeviceDataSource

    /**
     * Each call adds another pair of subscriptions, both bound to the given scope, so they end
     * together.
     */
    override fun start(scopeProvider: ScopeProvider) {
        subscribeToDeviceData(scopeProvider)
        subscribeToFingerprints(scopeProvider)
    }

    private fun subscribeToFingerprints(provider: ScopeProvider) {
        deviceDataSourceStreaming
                .observeDeviceFingerprints()
                .map(this::buildFingerprint)
                .`as`(AutoDispose.autoDisposable(provider))
                .subscribe { deviceDataProvider.onDeviceFingerprint(it) }
    }

    private fun subscribeToDeviceData(provider: ScopeProvider) {
        deviceDataSourceStreaming
                .observeDeviceData()
                .`as`(AutoDispose.autoDisposable(provider))
                .subscribe { deviceDataProvider.onDeviceData(it!!) }
    }

    /**
     * The app device uuid is read from the IdProvider on every fingerprint, since
     * ResolvedDeviceFingerprint does not carry one.
     */
    private fun buildFingerprint(fingerprint: ResolvedDeviceFingerprint): DeviceFingerprint {
        return DeviceFingerprint.builder()
                .mediaDrmId(fingerprint.mediaDrmId)
                .appDeviceUuid(appDeviceUuidMapping.getId())
                .appSetIdInfoEntity(fingerprint.appSetIdInfoEntity)
                .googleAdvertisingId(fingerprint.googleAdvertisingId)
                .build()
    }

    constructor(deviceDataProvider: DeviceMetaProvider,
                appDeviceUuidMapping: IdProvider,
                deviceDataSourceStreaming: DeviceDataSource) {
        this.deviceDataProvider = deviceDataProvider
        this.appDeviceUuidMapping = appDeviceUuidMapping
        this.deviceDataSourceStreaming = deviceDataSourceStreaming
    }
}
