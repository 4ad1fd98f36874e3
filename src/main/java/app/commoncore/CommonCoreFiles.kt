/*
 * Keeps a marker file in the app's files directory that records whether Common Core should start.
 * refreshCommonCoreFile creates or deletes that file from a cached Boolean parameter. A later
 * shouldUseCommonCore call answers with a cheap synchronous check that the file exists and that
 * the device year class is at least 2016. Both entry points resolve the same file and year class
 * from the Context before calling the overloads that take them directly, and the analytic reports
 * which choice was made.
 */
package app.commoncore

import android.content.Context
import app.analytics4.EventType2
import logging.Logger
import app.parameters2.ParameterProvider
import com.facebook.device.yearclass.YearClass
import com.uber.model.core.analytics.generated.platform.analytics.presidio.GenericBooleanMetadata
import com.zalrilix.analytics.core.AnalyticsTracker
import java.io.File
import java.io.IOException

/**
 * Utility to help in managing common core files
 */
object CommonCoreFiles {
    private const val LOG_TAG = "[FOUNDATIONS_MOBILE_COMMON_CORE]: "
    private const val DRIVER_MIN_SUPPORTED_YEAR_CLASS = 2016
    private const val SHOULD_USE_COMMON_CORE_FILE_NAME = "common_core_should_use_common_core"

    /**
     * Check to see if we should initialize Common Core.
     * It's using a fast synchronous check.
     */
    @JvmStatic
    fun shouldUseCommonCore(context: Context): Boolean =
        isCommonCoreFileValid(
            file = getCommonCoreFile(context),
            yearClass = YearClass.get(context),
        )

    /**
     * File must exist and year class check has to pass
     */
    fun isCommonCoreFileValid(
        file: File,
        yearClass: Int
    ): Boolean {
        // The year class must pass as well as the file existing. For example, 2015 with the file
        // present gives false, and 2017 with no file also gives false.
        return (isYearClassSupported(yearClass) && file.exists())
            .also { logDebug("should use common core: $it") }
    }

    /**
     * Updates the filesystem with the cached common core parameter.
     */
    @JvmStatic
    fun refreshCommonCoreFile(context: Context, cachedParameters: ParameterProvider) {
        updateCommonCoreFile(
            file = getCommonCoreFile(context),
            cachedParameters = cachedParameters,
            yearClass = YearClass.get(context),
        )
    }

    /**
     * Updates the filesystem with the cached common core parameter.
     */
    fun updateCommonCoreFile(
        file: File,
        cachedParameters: ParameterProvider,
        yearClass: Int
    ) {
        try {
            // Devices below the minimum year class leave the file untouched, so an earlier file
            // may remain; shouldUseCommonCore still rejects these devices on year class.
            if (!isYearClassSupported(yearClass)) {
                // this case is covered by an additional check in shouldUseCommonCore.
                return
            }

            // A new provider is built on every refresh, so each refresh reads the parameter's
            // current cached value.
            val shouldUseCommonCore = CommonCoreParameterProvider.Factory
                .create(cachedParameters)
                .getCommonCoreParameter()
                .cachedValue

            if (shouldUseCommonCore) {
                // createNewFile returns false when the file already exists, so repeated refreshes
                // with the parameter on leave the file as it is and change only the log line.
                if (file.createNewFile()) {
                    logDebug("created new common core file")
                } else {
                    logDebug("did not create new common core file (already exists)")
                }
            } else {
                // delete returns false when there is no file, so turning the parameter off on a
                // device without the file only writes a log line.
                if (file.delete()) {
                    logDebug("deleted common core file")
                } else {
                    logDebug("did not delete common core file (file not found)")
                }
            }
        } catch (ex: SecurityException) {
            // Filesystem errors are logged and not rethrown, so the caller never sees the failure
            // and the file keeps its previous state.
            Logger.tagged(
                "FOUNDATIONS_MOBILE_COMMON_CORE"
            ).error(ex, "Unable to refresh useCommonCore file")
        } catch (ex: IOException) {
            Logger.tagged(
                "FOUNDATIONS_MOBILE_COMMON_CORE"
            ).error(ex, "Unable to refresh useCommonCore file")
        }
    }

    @JvmStatic
    fun fireCommonCoreAnalytic(presidioAnalytics: AnalyticsTracker, didUseCommonCore: Boolean) {
        logDebug("firing analytic event - did use common core: $didUseCommonCore")
        // Sends a custom event whose metadata carries the Boolean passed in.
        presidioAnalytics.trackTyped(
            "9a0ca508-d5b4",
            EventType2.CUSTOM,
            GenericBooleanMetadata(didUseCommonCore)
        )
    }

    private fun isYearClassSupported(yearClass: Int): Boolean {
        val yearClassSupported = yearClass >= DRIVER_MIN_SUPPORTED_YEAR_CLASS
        if (!yearClassSupported) {
            logDebug("Failed year class check. min: $DRIVER_MIN_SUPPORTED_YEAR_CLASS actual: $yearClass")
        }
        return yearClassSupported
    }

    private fun getCommonCoreFile(context: Context): File =
        File(context.filesDir, SHOULD_USE_COMMON_CORE_FILE_NAME)

    private fun logDebug(message: String) = Logger.debug("$LOG_TAG$message")

}
