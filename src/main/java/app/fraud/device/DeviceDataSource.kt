/*
 * Builds one shared stream of fraud device data and maps it to DeviceData on demand. The config
 * becomes a device data builder on the io scheduler. Each distinct location, starting from an
 * absent one, then triggers a fresh fingerprint fetch. Fingerprint, location, device info and
 * builder are combined into DeviceProperties and mapped to FraudDeviceData. Fingerprints are also
 * exposed directly from the relay center.
 */
package app.fraud.device

import app.devicedata.IdProvider
import app.fraud.device.DeviceProperties.DeviceDataBuilder
import app.fraud.device.DeviceProperties.DeviceInfoBuilder
import app.fraud.device.DeviceProperties.LocationProperties
import app.fraud.device.DeviceProperties.IdentifierProperties as RelayRequest
import com.google.common.base.Optional
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import com.zalrilix.fraud.model.FraudDeviceData
import com.zalrilix.fraud.model.FraudLocation
import platform.util.DeviceInfoProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import platform.util.InstallationUuid
import time.Clock

/**
 * Combines device properties, location updates and resolved fingerprints
 * into a shared stream of [DeviceData].
 */
class DeviceDataSource {

    private val fraudDeviceDataStream: Observable<FraudDeviceData>
    private val clock: Clock
    private val installationUuid: InstallationUuid
    private val appDeviceUuidMapping: IdProvider
    private val deviceDataConfig: DeviceDataConfig
    private val deviceRelayCenter: DeviceRelayCenter
    private val propertiesProvider: DeviceInfoProvider
    private val fraudLocationProvider: LocationStream

    fun observeDeviceData(): Observable<DeviceData> {
        return fraudDeviceDataStream
                .map(this::assembleDeviceDataFrom)
    }

    /**
     * Returns the relay center's stream as is, so fingerprints are neither deduplicated nor shared
     * the way device data is.
     */
    fun observeDeviceFingerprints(): Observable<ResolvedDeviceFingerprint> {
        return deviceRelayCenter.observeFingerprints()
    }
    private fun fetchDeviceFingerprintSingle(): Single<ResolvedDeviceFingerprint> {
        return deviceRelayCenter.fingerprintSingle()
    }

    constructor(clock: Clock, installationUuid: InstallationUuid, appDeviceUuidMapping: IdProvider, deviceDataConfig: DeviceDataConfig, deviceRelayCenter: DeviceRelayCenter, propertiesProvider: DeviceInfoProvider, fraudLocationProvider: LocationStream) {
        this.clock = clock
        this.installationUuid = installationUuid
        this.appDeviceUuidMapping = appDeviceUuidMapping
        this.deviceDataConfig = deviceDataConfig
        this.deviceRelayCenter = deviceRelayCenter
        this.propertiesProvider = propertiesProvider
        this.fraudLocationProvider = fraudLocationProvider
        // Must follow the assignments, because fetchDeviceDataConfig hands deviceDataConfig to
        // Single.just while the chain is assembled here, not at subscription.
        this.fraudDeviceDataStream = createFraudDeviceDataStream()
    }

    /**
     * replay(1).refCount() keeps one upstream subscription while anyone listens and gives late
     * subscribers the last value. Once all subscribers dispose, the next one rebuilds the builder
     * and refetches fingerprints. distinctUntilChanged comes after the share, so it runs per
     * subscriber and drops values equal to the previous one.
     */
    private fun createFraudDeviceDataStream(): Observable<FraudDeviceData> {
        return createRelayFraudStream()
                .replay(1)
                .refCount()
                .distinctUntilChanged()
    }

    private fun assembleDeviceDataFrom(fraudDeviceData: FraudDeviceData): DeviceData {
        return LoggingConfigComponent.assemble(
                fraudDeviceData,
                installationUuid,
                clock)
    }

    private fun createRelayFraudStream(): Observable<FraudDeviceData> {
        return fetchDeviceDataConfig()
                .flatMapObservable(this::fraudDataFromRelayInput)
    }

    private fun fraudDataFromRelayInput(deviceDataBuilder: DeviceDataBuilder): Observable<FraudDeviceData> {
        // startWith(absent) lets the first emission go out without waiting for a location fix, and
        // distinctUntilChanged then drops a repeat such as an immediate absent from the provider.
        // switchMapSingle cancels a pending fingerprint fetch when a newer location arrives, so
        // only the latest location produces data.
        return fraudLocationProvider.locations()
                .startWith(Optional.absent())
                .distinctUntilChanged()
                .switchMapSingle { fraudLocation -> buildRelayModelSingle(fraudLocation, deviceDataBuilder) }
                .map { FraudDeviceDataMapper.toFraudDeviceData(it) }
    }

    private fun buildRelayModelSingle(location: Optional<FraudLocation>, builder: DeviceDataBuilder): Single<DeviceProperties> {
        return fetchDeviceFingerprintSingle()
                .map { fingerprint -> buildDeviceRelayModel(fingerprint, location, builder) }
    }

    private fun buildDeviceRelayModel(fingerprint: ResolvedDeviceFingerprint, location: Optional<FraudLocation>, builder: DeviceDataBuilder): DeviceProperties {
        return DeviceProperties.create(builder,
                buildDeviceProperties(),
                buildLocationProperties(location),
                buildRelayRequest(fingerprint))
    }

    /**
     * The app device uuid and device id are read anew at each build; the three fingerprint ids are
     * copied from the resolved fingerprint.
     */
    private fun buildRelayRequest(fingerprint: ResolvedDeviceFingerprint): RelayRequest {
        return RelayRequest.builder()
                .appDeviceUuid(appDeviceUuidMapping.getId())
                .deviceId(propertiesProvider.deviceId)
                .googleAdvertisingId(fingerprint.googleAdvertisingId)
                .mediaDrmId(fingerprint.mediaDrmId)
                .appSetIdInfoEntity(fingerprint.appSetIdInfoEntity)
                .build()
    }

    private fun buildLocationProperties(location: Optional<FraudLocation>): LocationProperties {
        return FraudDeviceDataMapper.toLocationProperties(location)
    }

    private fun buildDeviceProperties(): DeviceInfoBuilder {
        return DevicePropertiesFactory.buildDeviceInfo(propertiesProvider)
    }

    private fun fetchDeviceDataConfig(): Single<DeviceDataBuilder> {
        // subscribeOn(io) moves the builder creation in buildRelayInputFrom off the subscribing
        // thread, while the config itself is captured when this method is called.
        return Single.just(deviceDataConfig)
                .subscribeOn(Schedulers.io())
                .map(this::buildRelayInputFrom)
    }

    private fun buildRelayInputFrom(config: DeviceDataConfig): DeviceDataBuilder {
        return DevicePropertiesFactory.buildDeviceData(propertiesProvider, config)
    }
}
