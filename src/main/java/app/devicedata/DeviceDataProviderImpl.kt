/*
 * Caches the latest device data and device fingerprint pushed in through onDeviceData and
 * onDeviceFingerprint, and serves them on demand, building defaults when nothing has arrived yet.
 * When the inbound tap flag is on, reads for a source in the configured consumer set get a copy
 * carrying the current inbound analytics taps. The class also holds a user profile and a
 * DeviceMeta set by other code; the meta is refreshed on a timer by DeviceMetaStreamer. Relays and
 * atomic references let writers and readers sit on different threads. Most extra logging depends
 * on a debug flag read once at construction.
 */
package app.devicedata

import app.device2.DeviceContextualData
import app.device2.DeviceFingerprint
import app.fraud.device.DeviceDataConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceIds
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.meta.experimental.DeviceMeta
import device.info.DeviceInfoProvider
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import logging.Logger
import lorreria.AnalyticsDataCodec
import java.util.concurrent.atomic.AtomicReference

/**
 * An on-device cache holding previous device metadata received.
 */
class DeviceDataProviderImpl(
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val inboundAnalyticsTapStreaming: AnalyticsDataCodec,
    private val devicePropertiesProvider: DeviceInfoProvider,
    private val appDeviceUuidMapping: LanneRaListener,
    private val deviceDataConfig: DeviceDataConfig
) : DeviceMetaProvider {

    /**
     * Holds the latest accepted DeviceData; its value stays null until onDeviceData is first
     * called, and until then reads fall through to freshly built default data.
     */
    private val deviceDataRelay = BehaviorRelay.create<DeviceData>()
    private val deviceFingerprintRelay: BehaviorRelay<DeviceFingerprint> = BehaviorRelay.create()
    /**
     * Read once, so a later change to the debug setting has no effect on this instance.
     */
    private val debugLogging: Boolean = HealthlineConfig.isDebugLogging()
    private val userPreferences = AtomicReference<DeviceContextualData>()
    private val deviceMeta = AtomicReference<DeviceMeta>()
    /**
     * Remembers the fallback fingerprint, so once one has been built, later reads before a real
     * fingerprint arrives reuse it instead of asking for the app device uuid again.
     */
    private val fallbackFingerprint = AtomicReference<DeviceFingerprint>()
    /**
     * Parsed on first use and kept for the lifetime of this object, so a later change to the
     * configured consumer string is not picked up.
     */
    private val consumerSourcesLazy = lazy { parseConsumerSources() }

    /**
     * With debug logging on, every call also serializes the returned DeviceData with a new Gson
     * instance just for the log line.
     */
    override fun resolveDeviceData(source: DeviceMetaProvider.Surface2): DeviceData {
        return resolveDeviceData2(source).also {
            if (debugLogging) {
                Logger.forTag(TAG).logFormat(
                    "[peekDeviceData]source:%s,value:%s",
                    source,
                    Gson().toJson(it)
                )
            }
        }
    }

    private fun resolveDeviceData2(source: DeviceMetaProvider.Surface2): DeviceData {
        val deviceData = getCachedDeviceData()
        // A source listed in the configured consumer set gets the taps attached only while the
        // inbound tap flag is on; any other source gets the cached or default data unchanged.
        return if (shouldUseTap(source)) {
            deviceData.withInboundTap()
        } else {
            deviceData
        }
    }

    private fun shouldUseTap(source: DeviceMetaProvider.Surface2): Boolean {
        return unifiedReporterXpHelper.isInboundAnalyticsTapEnabled() && isConsumer(source)
    }

    private fun isConsumer(source: DeviceMetaProvider.Surface2) =
        source in getConsumerSources()

    private fun getConsumerSources(): Set<DeviceMetaProvider.Surface2> =
        consumerSourcesLazy.value

    /**
     * Only the returned copy gets userInteractionData, filled with the taps read at this call; the
     * value held in the relay is not replaced.
     */
    private fun DeviceData.withInboundTap() =
        copy(userInteractionData = inboundAnalyticsTapStreaming.getInboundAnalyticsTaps())

    /**
     * Unlike the fingerprint, the default data is not memoized: each call before the first
     * onDeviceData builds, and with debug on logs, a new default.
     */
    private fun getCachedDeviceData() =
        deviceDataRelay.value ?: getFallbackDeviceData()

    override fun getDeviceFingerprint(): DeviceFingerprint {
        return deviceFingerprintRelay.value ?: getFallbackFingerprint()
    }

    private fun getFallbackFingerprint(): DeviceFingerprint {
        return fallbackFingerprint.get() ?: createFallbackFingerprint()
    }

    private fun createFallbackFingerprint(): DeviceFingerprint {
        return newFallbackFingerprint().also { fingerprint ->
            logFallbackFingerprint(fingerprint)
            fallbackFingerprint.set(fingerprint)
        }
    }

    private fun logFallbackFingerprint(fingerprint: DeviceFingerprint) {
        if (debugLogging) {
            Logger.forTag(TAG).logFormat("[peekDeviceFingerprint]fallbackDeviceFingerprint applied:$fingerprint")
        }
    }

    private fun newFallbackFingerprint(): DeviceFingerprint {
        val deviceFingerprint = DeviceFingerprint
            .builder()
            .appDeviceUuid(appDeviceUuidMapping.getAppDeviceUuid())
            .build()
        return deviceFingerprint
    }

    private fun getFallbackDeviceData(): DeviceData {
        val defaultDeviceData = newDefaultDeviceData()
        if (debugLogging) {
            Logger
                .forTag(TAG)
                .info("[peekDeviceData]defaultDeviceData applied:$defaultDeviceData")
        }
        return defaultDeviceData
    }

    /**
     * The default carries only the configured source app and version, plus the OS name fixed as
     * "Android", on top of what the builder factory fills from the device properties.
     */
    private fun newDefaultDeviceData(): DeviceData =
        newDeviceDataBuilder()
            .sourceApp(deviceDataConfig.sourceApp)
            .version(deviceDataConfig.versionName)
            .deviceOsName("Android")
            .build()

    private fun newDeviceDataBuilder(): DeviceData.Builder =
        DeviceDataBuilderFactory.create(devicePropertiesProvider)

    /**
     * Logging runs before accept because changedFromLastValue compares against the relay's current
     * value, which at that point is still the previous data.
     */
    override fun onDeviceData(deviceData: DeviceData) {
        Logger.forTag(TAG)
            .info("[DeviceData]:accepting deviceData hashCode: ${deviceData.hashCode()}")
        deviceData.logDeviceDataIds()
        deviceDataRelay.accept(deviceData)
    }

    override fun onDeviceFingerprint(deviceFingerprint: DeviceFingerprint) {
        // As with device data, the comparison must happen before accept, while the relay still
        // holds the previous fingerprint.
        deviceFingerprint.logFingerprintChange()
        deviceFingerprintRelay.accept(deviceFingerprint)
    }

    /**
     * hide exposes the relay only as an Observable, so callers cannot push values; each new
     * subscriber first receives the latest accepted data, if any.
     */
    fun deviceDataStream(): Observable<DeviceData> {
        return deviceDataRelay.hide()
    }

    override fun getProfile(): DeviceContextualData {
        // Returns a new, empty DeviceContextualData on each call until setPreferences has stored
        // one.
        return userPreferences.get() ?: DeviceContextualData()
    }

    fun setPreferences(data: DeviceContextualData) {
        userPreferences.set(data)
    }

    /**
     * Null until mutateDeviceMeta is first called, for example before DeviceMetaStreamer has
     * published its first value.
     */
    override fun getDeviceMeta(): DeviceMeta? {
        return deviceMeta.get()
    }

    fun mutateDeviceMeta(data: DeviceMeta) {
        deviceMeta.set(data)
    }

    /**
     * Converts the same stream through RxJavaInterop into the v1 Observable type returned here;
     * LATEST keeps only the newest item when a consumer falls behind.
     */
    override fun emptyDeviceDataStream(): app.galnetec.Observable<DeviceData> {
        val deviceDataStream = deviceDataStream()
        return RxJavaInterop
            .toV1Observable(deviceDataStream, BackpressureStrategy.LATEST)
    }

    /**
     * Logs if the underlying [DeviceIds] value of this [DeviceData] value changed.
     */
    private fun DeviceData.logDeviceDataIds() {
        // The debug flag is checked first, so the id comparison is skipped entirely when debug
        // logging is off.
        if (debugLogging && deviceIds().changedFromLastValue()) {
            Logger.forTag(TAG).logFormat("[DeviceData]:accepting deviceIds ${deviceIds()}")
        }
    }

    /**
     * Both sides go through copyDeviceIds, so a change only in googleAdvertisingId does not count. Two
     * nulls compare equal.
     */
    private fun DeviceIds?.changedFromLastValue() =
        copyDeviceIds(this) != copyDeviceIds(deviceDataRelay.value?.deviceIds())

    /**
     * Drops the advertising id so that it takes no part in the comparison.
     */
    private fun copyDeviceIds(it: DeviceIds?): DeviceIds? {
        return it?.copy(googleAdvertisingId = null)
    }

    private fun DeviceFingerprint.logFingerprintChange() {
        // The first fingerprint always counts as a change, because the relay value is still null
        // and the comparison is true.
        if (this != deviceFingerprintRelay.value && debugLogging) {
            Logger
                .forTag(TAG)
                .logFormat("[DeviceFingerprint]:accepting:$this")
        }
    }

    /**
     * The config string is a "|"-separated list of Surface2 constant names, for example "X|Y"
     * yielding {X, Y}. Any entry that is not an exact constant name, including one with spaces
     * around it, makes valueOf throw.
     */
    private fun parseConsumerSources(): Set<DeviceMetaProvider.Surface2> = try {
        unifiedReporterXpHelper.getConsumerSourcesString()
            .split("|")
            .map {
                DeviceMetaProvider.Surface2
                    .valueOf(it)
            }.toSet()

    } catch (e: Exception) {
        Logger.forTag(TAG)
            .logFormat("[deviceDataConsumerSources parse error:%s", e.message)
        // One bad entry discards the valid ones as well; only FALLBACK is then treated as a
        // consumer.
        setOf(DeviceMetaProvider.Surface2.FALLBACK)
    }

    companion object {
        private const val TAG = "device_data"
    }
}
