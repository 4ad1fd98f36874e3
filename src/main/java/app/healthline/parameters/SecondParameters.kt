/*
 * Declares typed handles only, with BoolParameter for on/off switches and LongParameter for
 * numeric values such as the four log queue sizes and the fetch timeout. The interface holds no
 * values itself, so reading any of them needs whoever holds the cached parameters.
 */
package app.healthline.parameters

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/**
 * The healthline (crash and log reporting) parameters, all in the "healthline_mobile" namespace;
 * HealthlineParameterProvider reads them from the cached parameters.
 */
interface SecondParameters {
    val healthlineSdkDisabled: BoolParameter

    val healthlineCrashReporterDisabled: BoolParameter

    val nativeReporterSynchronizationDisabled: BoolParameter

    val ramenLoggingEnabled: BoolParameter

    val analyticsLoggingEnabled: BoolParameter

    /**
     * Like the other queue sizes, this comes as a Long; the interface sets no unit or bound on it.
     */
    val ramenLogsQueueSize: LongParameter

    val consoleLoggingEnabled: BoolParameter

    val analyticsLogsQueueSize: LongParameter

    val consoleLogsQueueSize: LongParameter

    val networkLogsQueueSize: LongParameter

    val shouldAddParametersReportToHealthline: BoolParameter

    val parameterLogsInMetadataBundleEnabled: BoolParameter

    val shouldAddConsoleLogReportToHealthline: BoolParameter

    val shouldAddAnalyticsLogReportToHealthline: BoolParameter

    val disableIncorrectLogsInAppExitAnrs: BoolParameter

    val crashRecoveryParameterFetchTimeout: LongParameter

    val enableGzipHandlingInNetworkLogs: BoolParameter

    val directCommandPushBackgroundReceiverDisabled: BoolParameter

    val disablePayloadInNetworkLogs: BoolParameter

    val disableCrashOkHttp3Interceptor: BoolParameter

    val userUuidReportDisabled: BoolParameter

    val crashLogStorageFlag: BoolParameter
}
