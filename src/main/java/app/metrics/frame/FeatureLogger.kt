package app.metrics.frame

import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import logging.Logger
import monitoring.ErrorCode
import app.time.Clock

/** Logs metrics summary when scope is finished. It cleans data once summary is generated */
internal class FeatureLogger(
  clock: Clock = Clock(),
  instrumentation: InstrumentationStore,
  private val summarizer: InstrumentationSummarizer =
    FrameMetricsTracker(instrumentation, clock),
  private val instrumentationSummaryStorage: Attachable
) : ScopedBinder {

  /**
   * Features whose scope has not completed yet; each is removed when its scope completes.
   */
  private val loggedFeatures: MutableSet<Feature> = hashSetOf()

//  every bind should log the summary.
  override fun bindScope(
    feature: Feature,
    scopeProvider: ScopeProvider,
  ) {
    // Binding the same feature again before its scope completes only logs an error.
    if (loggedFeatures.contains(feature)) {
      Logger
        .forCode(FeatureLoggingError.ML_FEATURE_LOGGING_ERROR)
        .message("Log should be called only once per scope lifecycle")
      return
    }

    summarizer.bindScope(scopeProvider)
    loggedFeatures += feature

    scopeProvider.requestScope().subscribe(object : CompletableObserver {
      override fun onComplete() {
        // Removing the feature first lets it be bound again after completion. A null summary sends
        // nothing.
        loggedFeatures -= feature

        summarizer.takeSummary()?.let { summaryMetadata ->
          instrumentationSummaryStorage.bindWithCallback(feature, summaryMetadata)
        }
      }

      override fun onSubscribe(d: Disposable) = Unit

      // A scope error leaves the feature in the set, so later binds of it are refused.
      override fun onError(e: Throwable) = Unit
    })
  }

  private enum class FeatureLoggingError : ErrorCode {
    /**
     * Raised when a feature is bound again before its scope has finished.
     */
    ML_FEATURE_LOGGING_ERROR
  }
}
