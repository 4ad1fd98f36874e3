/*
 * Turns the message maps from the rollback library into log lines and analytics events. For the
 * ANALYTICS category, log writes the message and then sends a data-anomaly or library-failure
 * event, chosen by the report_type entry. CONSOLE only writes the log line, and other categories
 * are ignored. Both kinds of event carry version metadata built from the version provider. Missing
 * map entries become "unknown", or 0 for the anomaly count.
 */
package app.probe.module

import app.logging3.Logger
import app.logging3.Logger.AnalyticsCategory
import app.version.VersionInfo
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.platform.analytics.libraries.foundations.network.AnomalyLibFailureEnum
import com.uber.platform.analytics.libraries.foundations.network.AnomalyPayloadMetadata
import com.uber.platform.analytics.libraries.foundations.network.AnomalyReportEnum
import com.uber.platform.analytics.libraries.foundations.network.AnomalyReportLibFailurePayload
import com.uber.platform.analytics.libraries.foundations.network.AnomalyReportedSuccessPayload
import com.uber.platform.analytics.libraries.foundations.network.NetworkAnomalyEvent
import com.uber.platform.analytics.libraries.foundations.network.NetworkAnomalyLibFailureEvent
import com.uber.platform.analytics.libraries.foundations.network.common.analytics.AnalyticsEventType
import logging.Logger as AppLog

/**
 * This class forwards the reports of the anomaly reporting libraries to analytics.
 *
 *
 * Every message is also logged under the tag "Network-Rollback-EventEmitter".
 */
class AnomalyReporter(
    /**
     * Entry point to post Presidio analytics events.
     */
    private val analytics: AnalyticsTracker,
    versionProvider: VersionInfo
) : Logger {
    /**
     * Provides information about the app version so that it can be passed to the analytics engine.
     */
    private val versionProvider: VersionInfo
    private fun reportDataAnomaly(messageMap: Map<String, String>) {
        val eventId: AnomalyReportEnum = AnomalyReportEnum.ID_D03C1B24_F52F
        val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
        val metadata = buildMetadata()
        // A missing or non-numeric count, for example "abc", becomes 0.
        val anomalyReportedNum: Int = messageMap[ANOMALIES_REPORTED_COUNT]?.toIntOrNull() ?: 0
        val error: String = messageMap[ERROR] ?: "unknown"
        val payload = AnomalyReportedSuccessPayload(
            metadata,
            anomalyReportedNum,
            error
        )
        analytics.track(NetworkAnomalyEvent(eventId, eventType, payload))
    }

    private fun reportLibraryFailure(messageMap: Map<String, String>) {
        val eventId: AnomalyLibFailureEnum = AnomalyLibFailureEnum.ID_F0034BAD_17AB
        val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
        val payload: AnomalyReportLibFailurePayload = AnomalyReportLibFailurePayload(
            buildMetadata(),
            messageMap[ERROR] ?: "unknown",
            messageMap[OPERATION_TYPE] ?: "unknown"
        )
        analytics.track(NetworkAnomalyLibFailureEvent(eventId, eventType, payload))
    }

    override fun log(messageMap: Map<String, String>, level: AnalyticsCategory) {
        when (level) {
            AnalyticsCategory.ANALYTICS -> {
                logMessage(messageMap)
                // Any other report type, or none at all, sends no event, although the message has
                // already been logged.
                when (messageMap.get(REPORT_TYPE)) {
                    DATA_REPORT -> {
                        reportDataAnomaly(messageMap)
                    }
                    LIBRARY_REPORT ->     {
                        reportLibraryFailure(messageMap)
                    }
                }
            }
            AnalyticsCategory.CONSOLE -> logMessage(messageMap)
            else -> {}
        }
    }

    private fun logMessage(messageMap: Map<String, String>) {
        AppLog.forTag(TAG).log(formatMessage(messageMap))
    }

    private fun buildMetadata(): AnomalyPayloadMetadata {
        // Metadata pairs the version code with versionName2 from the version provider.
        return AnomalyPayloadMetadata(versionProvider.versionCode, versionProvider.versionName2)
    }

    /**
     * Example: entries a=1 and b=2 give "a: 1 b: 2 " with a trailing space, in the map's iteration
     * order.
     */
    private fun formatMessage(messageMap: Map<String, String>): String {
        val stringBuilder: StringBuilder = StringBuilder()
        for ((key, value) in messageMap) {
            stringBuilder
                .append(key)
                .append(": ")
                .append(value)
                .append(" ")
        }
        return stringBuilder.toString()
    }

    companion object {
        private val TAG: String = "Network-Rollback-EventEmitter"
        private val REPORT_TYPE: String = "report_type"
        private val DATA_REPORT: String = "DATA_REPORT"
        private val LIBRARY_REPORT: String = "LIBRARY_REPORT"
        private val ANOMALIES_REPORTED_COUNT: String = "anomaly_reported_num"
        private val ERROR: String = "error_string"
        private val OPERATION_TYPE: String = "operation"
    }

    /**
     * Assigns the field declared above without an initializer, so this must run before any report
     * reads it.
     */
    init {
        this.versionProvider = versionProvider
    }
}
