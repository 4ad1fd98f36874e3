/*
 * Builds the crash-report pieces: the log report list, the user uuid report, the crash log storage
 * and the two metadata bundles it stores. Flags in SecondParameters are read through cachedValue
 * when a provider runs, so a later flag change takes effect only if that provider runs again.
 * crashLogStorageProvider needs the data bundle from metadataBundleProvider and the meta bundle
 * from metaBundleProvider. The data bundle holds deferred streams, so logs are gathered when
 * subscribed, not when the bundle is built.
 */
package app.healthline.factory

import android.app.Application
import app.consolelog.ConsoleLogBuffer
import app.flavor.AppInfo
import app.healthline.parameters.SecondParameters
import app.parameters.error.CounterSource
import app.parameters2.ParameterProvider
import auth.AuthState
import auth.AuthenticationProvider
import com.google.common.base.Optional
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.converter.LogConversionUtils
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.converter.ParameterConversionUtils
import com.zalrilix.healthline_data_model.model.HealthlineMetadataAnalyticsLogModel
import com.zalrilix.healthline_data_model.model.HealthlineMetadataConsoleLogModel
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle
import com.zalrilix.healthline_data_model.model.HealthlineMetadataExtraDeviceInfoModel
import com.zalrilix.healthline_data_model.model.HealthlineMetadataMetaBundle
import com.zalrilix.healthline_data_model.model.HealthlineMetadataNetworkLogModel
import com.zalrilix.healthline_data_model.model.HealthlineMetadataParamsLogModel
import com.zalrilix.presidio.session.core.SessionStream
import crashreports.AnalyticsSource
import crashreports.ConsoleLogSource
import crashreports.ExtraDeviceInfoSource
import crashreports.LogReport
import crashreports.NetworkLogSource
import crashreports.ParameterSource2
import crashreports.UserUuidReport
import crashstorage.CrashLogStorage
import io.reactivex.Observable
import app.netlog.NetworkLogSource as NetworkLogConsumer
import com.google.common.collect.ImmutableList
import com.google.gson.Gson as e_2
import platform.util.SafeTelephonyManager

interface HealthlineModule {

    companion object {

        fun logReports(
            extraDeviceInfoReport: ExtraDeviceInfoSource,
            networkLogReport: NetworkLogSource,
            userUuidReport: UserUuidReport,
            consoleLogReport: ConsoleLogSource,
            analyticsLogReport: Optional<AnalyticsSource>,
            parametersReport: ParameterSource2,
            healthlineCommonParameters: SecondParameters
        ): Collection<LogReport<*>> {

            // Device info, network log and user uuid reports are always present, in that order.
            // The other reports are appended after them behind flags.
            val reports = ImmutableList.Builder<LogReport<*>>()
                .add(extraDeviceInfoReport)
                .add(networkLogReport)
                .add(userUuidReport)

            if (healthlineCommonParameters.shouldAddConsoleLogReportToHealthline.cachedValue) {
                reports.add(consoleLogReport)
            }

            // Both the flag and a present Optional are needed. With the flag on but no analytics
            // source, the report is skipped, so get is never called on an absent value.
            if (healthlineCommonParameters.shouldAddAnalyticsLogReportToHealthline.cachedValue && analyticsLogReport.isPresent) {
                reports.add(analyticsLogReport.get())
            }

            if (healthlineCommonParameters.shouldAddParametersReportToHealthline.cachedValue) {
                reports.add(parametersReport)
            }

            // The list keeps insertion order. For example, with only the console flag on and
            // analytics absent, it holds four entries: device info, network, user uuid, console.
            return reports.build()
        }

        fun emptySessionSourceProvider(): SessionStream = EmptySessionSource()

        fun userUuidReportProvider(authProvider: AuthenticationProvider, healthlineCommonParameters: SecondParameters): UserUuidReport =
            UserUuidReport(
                authProvider.stateStream().map {
                    // Any state other than LoggedIn, including logged out, maps to absent.
                    if (it is AuthState.LoggedIn) {
                        Optional.of(it.uuid.get())
                    } else {
                        Optional.absent<String>()
                    }
                },
                !healthlineCommonParameters.userUuidReportDisabled.cachedValue
            )

        fun crashLogStorageProvider(
            healthlineCommonParameters: SecondParameters,
            dataBundle: HealthlineMetadataDataBundle,
            metaBundle: HealthlineMetadataMetaBundle,
            application: Application,
            gson: e_2
        ): CrashLogStorage = CrashLogStorage(dataBundle, metaBundle, gson, application.filesDir, application, healthlineCommonParameters.crashLogStorageFlag.cachedValue)

        fun metadataBundleProvider(
            crashLogConsumer: NetworkLogConsumer,
            crashLogTree: ConsoleLogBuffer,
            sessionManager: SessionStream,
            config: AppInfo,
            analyticsLogReport: Optional<AnalyticsSource>,
            cachedParameters: ParameterProvider,
            parameterAccessTimestampProvider: CounterSource,
            healthlineCommonParameters: SecondParameters
        ): HealthlineMetadataDataBundle {

            val networkLogsObservable: Observable<List<HealthlineMetadataNetworkLogModel>> =
                Observable.defer<List<HealthlineMetadataNetworkLogModel>> {
                    Observable.just(
                        LogConversionUtils.convertNetworkLogs(
                            crashLogConsumer.getNetworkLogs(false)
                        )
                    )
                }

            val consoleLogsObservable: Observable<List<HealthlineMetadataConsoleLogModel>> =
                Observable.defer<List<HealthlineMetadataConsoleLogModel>> {
                    Observable.just(
                        LogConversionUtils.convertConsoleLogs(
                            crashLogTree.getLogs()
                        )
                    )
                }

            val analyticsLogsObservable: Observable<List<HealthlineMetadataAnalyticsLogModel>> =
                if (analyticsLogReport.isPresent) {
                    Observable.defer<List<HealthlineMetadataAnalyticsLogModel>> {
                        Observable.just(
                            LogConversionUtils.convertAnalyticsLogs(
                                analyticsLogReport.get().getAnalyticsLogs()
                            )
                        )
                    }
                } else {
                    Observable.fromCallable { ArrayList<HealthlineMetadataAnalyticsLogModel>() }
                }

            val paramsLogsObservable: Observable<List<HealthlineMetadataParamsLogModel>> =
                if (healthlineCommonParameters.parameterLogsInMetadataBundleEnabled.cachedValue) {
                    // One converter is made up front and shared by every subscription. Parameters
                    // and access counts are read on each subscribe.
                    val conversionUtils = ParameterConversionUtils()
                    Observable.defer<List<HealthlineMetadataParamsLogModel>> {
                        Observable.just(
                            conversionUtils.transformParametersModels(
                                cachedParameters.getAllParameters(),
                                parameterAccessTimestampProvider.getCounts()
                            )
                        )
                    }
                } else {
                    // With parameter logs disabled, subscribers get an empty list and the
                    // parameters are never read.
                    Observable.fromCallable { ArrayList<HealthlineMetadataParamsLogModel>() }
                }

            // Extra device info is always an empty list here.
            val result = Observable.defer<List<HealthlineMetadataExtraDeviceInfoModel>> {
                Observable.just(ArrayList())
            }

            // startWith puts absent first, so subscribers get a value at once. With
            // EmptySessionSource, absent is the only value they ever see.
            val currentSessionId: Observable<Optional<String>> = sessionManager.observeSession()
                .map { Optional.of(it.getSessionId()) }
                .startWith(Optional.absent())

            // config.versionName is the only plain value. Every other argument is a stream.
            return HealthlineMetadataDataBundle.create(
                networkLogsObservable,
                consoleLogsObservable,
                paramsLogsObservable,
                result,
                analyticsLogsObservable,
                currentSessionId,
                config.versionName
            )
        }

        /**
         * The last two arguments are single-item absent streams, so those inputs never carry a
         * value.
         */
        fun metaBundleProvider(
            presidioBuildConfig: AppInfo,
            application: Application,
            safeTelephonyManager: SafeTelephonyManager,
            authenticationProvider: AuthenticationProvider
        ): HealthlineMetadataMetaBundle =
            healthline.config.HealthlineModule.createMetadataBundle(
                presidioBuildConfig,
                application,
                safeTelephonyManager,
                authenticationProvider,
                Observable.just(Optional.absent()),
                Observable.just(Optional.absent())
            )
    }
}
