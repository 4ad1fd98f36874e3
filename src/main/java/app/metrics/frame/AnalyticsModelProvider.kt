/*
 * Wraps another ModelStore so that checking for and fetching its model sends analytics events.
 * getModel first asks the wrapped store whether the model is available. It then passes that flag
 * through d to an event and hands it to fetchModel. fetchModel returns the wrapped model as is
 * when it was available; otherwise it times the fetch and reports its outcome. Failures go through
 * reportError, and every event is built by buildMetadata.
 */
package app.metrics.frame

import com.uber.model.core.analytics.generated.platform.analytics.ml.ModelDownloaderMetadata
import com.zalrilix.analytics.core.AnalyticsTracker
import download.error.CodedException
import io.reactivex.Single
import logging.Logger
import ml.model.ModelStore
import monitoring.ErrorCode
import platform.util.Clock
import java.util.concurrent.CancellationException

class AnalyticsModelProvider<Model>(
  private val presidioAnalytics: AnalyticsTracker,
  private val wrappedModelProvider: ModelStore<Model>,
  private val clock: Clock = Clock()
) : ModelStore<Model> {

  companion object

  override fun getModel(): Single<Model> {
    return isAvailable()
      .d { sendResult(presidioAnalytics, eventUuid = "85f25215-1233", available = it) }
      .flatMap { fetchModel(it) }
  }

  override fun isAvailable(): Single<Boolean> {
    return wrappedModelProvider.isAvailable()
      .doOnError { error -> reportError(presidioAnalytics, eventUuid = "087c9ed6-ec85", error = error) }
  }

  override fun getDisplayName() = wrappedModelProvider.displayName

  override fun getTrackingName() = wrappedModelProvider.trackingName

  private fun fetchModel(available: Boolean): Single<Model> {
    val modelSource = wrappedModelProvider.model
    if (available) {
      return modelSource
    }
    // The start time is read when fetchModel is called, and the elapsed time is taken later, when
    // sendResult builds the event. For example, a start of 1000 and a clock reading of 1250 give
    // 250.
    val startFetch = clock.now()
    return modelSource
      .d { sendResult(presidioAnalytics, eventUuid = "ff6a02d6-e703", startTime = startFetch) }
      .doOnError { error -> reportError(presidioAnalytics, eventUuid = "7d08808e-80a0", error = error) }
  }

  private fun reportError(tracker: AnalyticsTracker, eventUuid: String, error: Throwable) {
    // Cancellations are neither logged nor tracked.
    if (error is CancellationException) {
      return
    }

    // Only a CodedException carries a code; any other error is reported as -1.
    val errorCode = if (error is CodedException) error.code else -1

    Logger
      .forCode(ModelDownloadErrorCode.ML_MODEL_DOWNLOADING_ERROR)
      .log(error, "modelName=" + displayName + " domain=" + trackingName + " errorCode=" + errorCode)
    tracker.trackCustom(eventUuid, buildMetadata(errorCode = errorCode))
  }

  private fun sendResult(
    tracker: AnalyticsTracker,
    eventUuid: String,
    available: Boolean? = null,
    startTime: Long? = null
  ) {
    tracker.trackCustom(eventUuid, buildMetadata(downloaded = available, startTime = startTime))
  }

  /**
   * The elapsed time is now minus startTime, cut to Int. trackingName fills the fourth argument
   * only when an error code is given, so success events leave it null.
   */
  private fun buildMetadata(downloaded: Boolean? = null, startTime: Long? = null, errorCode: Int? = null) =
    ModelDownloaderMetadata(
      displayName,
      startTime?.let { (clock.now() - it).toInt() },
      downloaded,
      errorCode?.let { trackingName },
      errorCode,
      trackingName
    )

  private enum class ModelDownloadErrorCode : ErrorCode {

    /**
     * Raised when checking or fetching the wrapped model fails.
     */
    ML_MODEL_DOWNLOADING_ERROR
  }
}
