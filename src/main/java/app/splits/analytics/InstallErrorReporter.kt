/*
 * Reports module install failures. Every exception is first sent to the monitoring Logger with its
 * cause and message. Only exceptions that carry an error code are also logged locally and tracked
 * as an analytics event holding that code and the message.
 */
package app.splits.analytics

import app.split.error.SplitInstallException
import splitanalytics.ErrorReporter
import monitoring.Logger
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.InstallErrorEnum
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.InstallErrorEvent
import com.uber.platform.analytics.libraries.common.app_splits.presidio_integration.InstallErrorPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import app.evnotra.log

class InstallErrorReporter(
  private val presidioAnalytics: AnalyticsTracker
) : ErrorReporter {

  override fun onInstallError(installException: SplitInstallException) {
    Logger.event("SPLIT_ERROR_EVENT")
      .error(installException.cause, installException.message)

    // A null errorCode ends the call here, after the Logger report, so no analytics event is sent
    // for it.
    val errorCode = installException.errorCode ?: return
    log("Error occurred while installing modules: $installException $errorCode")
    presidioAnalytics.track(InstallErrorEvent(
      id = InstallErrorEnum.ID_29E18FE3_1171,
      payload = InstallErrorPayload(
        errorCode = errorCode,
        errorMessage = installException.message
      )
    ))
  }
}
