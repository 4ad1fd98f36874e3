/*
 * Builds the crash-reporting components: a cached config, console and network log buffers, an
 * analytics source, a heartbeat collector, a parameter source, an interceptor and a metadata
 * bundle. Nested adapter classes expose those buffers and providers as the sources read when a
 * report is built. Flags from the config, together with the app type, decide whether console
 * logging, analytics and heartbeat collection are switched on. The config must exist before the
 * other factories run, because they read sizes and flags from it. The metadata bundle mixes values
 * captured once at build time with streams that supply carrier and user id later.
 */
package healthline.config

import android.app.Application
import app.compact.list.TerminatingAnrReporter
import monitoring.TerminatingAnrReporting
import app.consolelog.ConsoleLogBuffer
import app.flavor.AppInfo
import app.flavor.AppInfo.AppType2
import app.healthline.parameters.HealthlineParametersFactory
import app.healthline.parameters.SecondParameters as HealthlineCommonParameters
import app.httplog.NetworkLogInterceptor
import app.httplog.RamenLogCollector
import app.netlog.NetworkLogBuffer
import app.netlog.NetworkLogSource as NetworkLogConsumer
import app.netlog.NetworkLogSink
import app.netlog.provider.NetworkLogFactory
import app.parameters.error.CounterSource
import app.parameters2.ParameterProvider
import auth.AuthState
import auth.AuthenticationProvider
import com.google.common.collect.Lists as ListPartitions
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.healthline.crash.reporting.core.model.ConsoleLog
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.ApplicationMemory
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.ExtraDeviceInfo
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.converter.ParameterConversionUtils
import com.zalrilix.healthline_data_model.model.HealthlineMetadataMetaBundle
import com.zalrilix.healthline_data_model.model.HealthlineMetadataParamsLogModel as ParameterModel
import crashreports.AnalyticsSource
import crashreports.ConsoleLogSource
import crashreports.ExtraDeviceInfoSource
import crashreports.NetworkLogSource
import crashreports.ParameterSource2
import deviceinfo.DeviceInfoProvider
import io.reactivex.Observable
import java.util.AbstractMap
import logging.Logger
import platform.util.ApplicationInfoUtils
import platform.util.DeviceIdUtils
import platform.util.GooglePlayUtils
import platform.util.PackageUtils
import platform.util.SafeTelephonyManager
import platform.util.getMobileCountryCode
import platform.util.getMobileNetworkCode
import time.Clock
import utils.CollectionUtils

/**
 * It declares no abstract members and serves only as a holder for the companion factory functions
 * and the nested source adapters.
 */
interface HealthlineModule {

    companion object {

        // App types that always keep the console log buffer enabled
        private val allRiderAppRoles = listOf(AppType2.FREIGHT, AppType2.EATS, AppType2.DRIVER, AppType2.RIDER)

        /**
         * Unlike the console list, this list leaves out FREIGHT, so a freight app gets analytics
         * only when the analytics flag is on.
         */
        private val analyticsRoles = listOf(AppType2.EATS, AppType2.DRIVER, AppType2.RIDER)

        /**
         * The config reads from parameters built out of the same provider that
         * createCommonParameters uses.
         */
        fun createHealthlineConfig(cachedParameters: ParameterProvider): HealthlineConfig =
                HealthlineCachedConfig(
                        HealthlineParametersFactory.createParameters(cachedParameters),
                        NetworkLogFactory.wrap(cachedParameters))

        fun createCommonParameters(cachedParameters: ParameterProvider): HealthlineCommonParameters {
            return HealthlineParametersFactory.createParameters(cachedParameters)
        }

        fun createCrashLogTree(presidioBuildConfig: AppInfo,
                               healthlineConfig: HealthlineConfig): ConsoleLogBuffer {
            // The buffer is always created with the console queue size narrowed by toInt, even
            // when it stays disabled and unregistered.
            val crashLogTree = ConsoleLogBuffer(healthlineConfig.getConsoleLogSize().toInt())
            // Either condition is enough: a RIDER app enables logging with the flag off, while any
            // type outside the list needs the console flag. Only then is the buffer enabled and
            // added to Logger so it receives log lines.
            if (allRiderAppRoles.contains(presidioBuildConfig.type) || healthlineConfig.isConsoleLogEnabled()) {
                crashLogTree.setEnabled(true)
                Logger.addTree(crashLogTree)
            }
            return crashLogTree
        }

        fun createConsoleLogSource(crashLogTree: ConsoleLogBuffer): ConsoleLogSource = ConsoleLogSupplier(crashLogTree)

        /**
         * The buffer is sized from the network queue size narrowed to Int and is returned no
         * matter what the flags say.
         */
        fun createNetworkLogBuffer(config: HealthlineConfig): NetworkLogBuffer = NetworkLogBuffer(config.getNetworkLogSize().toInt())

        /**
         * Wraps the consumer side so crash reports can pull the captured network logs on demand.
         */
        fun createNetworkLogSource(crashLogConsumer: NetworkLogConsumer): NetworkLogSource = NetworkLogSupplier(crashLogConsumer)

        /**
         * Pairs the sink that captured requests are written to with the common parameters, both
         * passed through unchanged.
         */
        fun createNetworkLogInterceptor(
                crashLogProducer: NetworkLogSink,
                healthlineCommonParameters: HealthlineCommonParameters
        ): NetworkLogInterceptor =
                NetworkLogInterceptor(crashLogProducer, healthlineCommonParameters)

        fun provideOptionalHeartbeatReporter(buildConfig: AppInfo, healthlineConfig: HealthlineConfig, clock: Clock): Optional<RamenLogCollector> {
            // Debug builds always get a collector sized by the Ramen queue size, and release
            // builds only when the Ramen flag is on. Otherwise the result is absent, so callers
            // must check isPresent.
            return if (buildConfig.isDebug || healthlineConfig.isRamenLogEnabled())
                Optional.of(RamenLogCollector(clock, healthlineConfig.getRamenLogSize().toInt()))
            else
                Optional.absent()
        }

        fun createExtraDeviceInfoSource(application: Application, googlePlayUtils: GooglePlayUtils): ExtraDeviceInfoSource = ExtraDeviceInfoSupplier(application, googlePlayUtils)

        fun provideOptionalAnalyticsSource(analytics: AnalyticsTracker, clock: Clock, presidioBuildConfig: AppInfo, healthlineConfig: HealthlineConfig): Optional<AnalyticsSource> {
            // For example, an EATS app gets a source regardless of the flag, but a FREIGHT app
            // gets absent unless isAnalyticsLogEnabled returns true. The source reads the
            // tracker's stream with the configured analytics size.
            return if (analyticsRoles.contains(presidioBuildConfig.type) || healthlineConfig.isAnalyticsLogEnabled())
                Optional.of(AnalyticsSource.create(analytics.stream, clock, healthlineConfig.getAnalyticsLogSize().toInt()))
            else
                Optional.absent()
        }

        fun createTelephonyManager(application: Application): SafeTelephonyManager = SafeTelephonyManager.from(application)

        /**
         * Parameters are read only when getParameterModels runs, not when the supplier is created.
         */
        fun createParameterSource(
                cachedParameters: ParameterProvider,
                parameterAccessTimestampProvider: CounterSource
        ): ParameterSource2 {
            return ParameterSupplier(cachedParameters, parameterAccessTimestampProvider)
        }

        fun createTerminatingAnrReporting(terminatingAnrReporter: TerminatingAnrReporter): TerminatingAnrReporting = TerminatingAnrReporting(terminatingAnrReporter)

        /**
         * Device details and memory figures are read once here, so they describe the process as it
         * was when the bundle was built. City, admin status, carrier and user id are passed as
         * streams and are evaluated later.
         */
        fun createMetadataBundle(
                presidioBuildConfig: AppInfo,
                application: Application,
                safeTelephonyManager: SafeTelephonyManager,
                authenticationProvider: AuthenticationProvider,
                cityObservable: Observable<Optional<AbstractMap.SimpleEntry<String, String>>>,
                isAdminObservable: Observable<Optional<Boolean>>): HealthlineMetadataMetaBundle {

            val device = DeviceInfoProvider(application).provide()
            val deviceOsType = device.getOsType()
            val deviceOsLocale = device.getLocale()
            val yearClass = device.getYearClass()
            val deviceUuid = device.getUuid()
            val deviceModel = device.getModel()
            val deviceOsVersion = device.getOsVersion()
            val manufacturer = device.getManufacturer()
            val isRooted = device.getIsRooted()
            val googlePlayServicesVersion = device.getGooglePlayServicesVersion()
            val internalStorageSizeFree = device.getInternalStorageSizeFree()
            val osArch = device.getOsArch()
            val cpuAbi = device.getCpuAbi()
            val installerPackageName = device.getInstallerPackageName()

            val runtime = Runtime.getRuntime()
            // Used memory is total heap minus free heap; with 256 MB total and 64 MB free, it is
            // 192 MB. Max heap is the runtime's upper limit.
            val memory = ApplicationMemory.create(runtime.maxMemory(), runtime.totalMemory() - runtime.freeMemory())
            val usedMemory = memory.getUsedMemory()
            val maxHeap = memory.getMaxHeap()

            // Arguments are matched by position, so their order must follow the create signature.
            // A DRIVER app is reported under the PARTNER name, and every other type under its own
            // name. The user id stream starts with absent, so a subscriber gets a value before any
            // auth state arrives.
            return HealthlineMetadataMetaBundle.create(
                    cityObservable, // Observable<Optional<SimpleEntry<String, String>>>,
                    deviceOsType, //String
                    deviceOsLocale, //String
                    yearClass,
                    deviceUuid, //String
                    deviceModel,
                    deviceOsVersion,
                    manufacturer, //String
                    isRooted,
                    googlePlayServicesVersion, //String
                    internalStorageSizeFree,
                    osArch, //String
                    cpuAbi, //String
                    usedMemory, //long,
                    maxHeap, //long,
                    createCarrierObservable(application, safeTelephonyManager), //Observable<List<String>>
                    presidioBuildConfig.variant,
                    presidioBuildConfig.osVersion,
                    if (presidioBuildConfig.type == AppType2.DRIVER) AppType2.PARTNER.toString() else presidioBuildConfig.type.toString(),
                    presidioBuildConfig.versionName,
                    presidioBuildConfig.deviceModel,
                    createUserIdObservable(authenticationProvider), //Observable<Optional<String>>
                    isAdminObservable, //Observable<Optional<Boolean>>
                    presidioBuildConfig.locale,
                    installerPackageName) //String
        }

        // carrier name, mobile network code and mobile country code
        private fun createCarrierObservable(application: Application, safeTelephonyManager: SafeTelephonyManager): Observable<List<String>> =
                Observable.defer<List<String>> {
                    // Because this runs inside defer, the carrier name and network codes are read
                    // again for each subscription rather than when the bundle is built.
                    Observable.just(ListPartitions.newArrayList(
                            safeTelephonyManager.carrierName(),
                            getMobileNetworkCode(application),
                            getMobileCountryCode(application)))
                }

        // user uuid while logged in, absent otherwise
        private fun createUserIdObservable(authenticationProvider: AuthenticationProvider): Observable<Optional<String>> =
                authenticationProvider.stateStream()
                        .map<Optional<String>> { authState ->
                            when (authState) {
                                is AuthState.LoggedIn -> Optional.of(authState.uuid.get())
                                else -> Optional.absent()
                            }
                        }
                        .startWith(Optional.absent())
    }

    /**
     * Reads the buffer's logs at call time, so a report gets whatever the buffer holds when the
     * report is built.
     */
    class ConsoleLogSupplier(private val crashLogTree: ConsoleLogBuffer) : ConsoleLogSource() {
        override fun getConsoleLogs(): List<ConsoleLog> {
            return crashLogTree.logs
        }
    }

    class NetworkLogSupplier(private val crashLogConsumer: NetworkLogConsumer) : NetworkLogSource() {
        override fun getNetworkLogs(): List<NetworkLog> {
            // Passes true to the consumer on every call.
            return crashLogConsumer.getNetworkLogs(true)
        }
    }

    class ExtraDeviceInfoSupplier(private val application: Application, private val googlePlayUtils: GooglePlayUtils) : ExtraDeviceInfoSource() {
        override fun getExtraDeviceInfo(): ExtraDeviceInfo {
            // App info, Play services info, device id and package info are gathered again on each
            // call rather than cached.
            return ExtraDeviceInfo.create(ApplicationInfoUtils.forApplication(application).applicationInfo(), googlePlayUtils.playServicesInfo(application), DeviceIdUtils.deviceId(), PackageUtils.packageInfo(application))
        }
    }

    class ParameterSupplier(
            private val cachedParameters: ParameterProvider,
            private val parameterAccessTimestampProvider: CounterSource
    ) : ParameterSource2() {
        override fun getParameterModels(): List<ParameterModel> {
            val cachedParametersFilteredByAccess = cachedParameters.allParameters
            // Every parameter from the provider is passed, along with the access counts, to a new
            // converter instance, which builds the models.
            return ParameterConversionUtils().transformParametersModels(cachedParametersFilteredByAccess, parameterAccessTimestampProvider.counts)
        }
    }
}
