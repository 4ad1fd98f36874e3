/*
 * Turns one Summary into analytics events for a feature and model. It sends one step event for
 * each entry in pipelineStepRunningTime, then a single event with the overall running time, run
 * count and session time.
 */
package app.metrics.frame

import app.metrics.frame.InstrumentationSummarizer.Summary
import com.uber.platform.analytics.libraries.common.ml.MLProcessingCustomEnum
import com.uber.platform.analytics.libraries.common.ml.MLProcessingCustomEvent
import com.uber.platform.analytics.libraries.common.ml.MLProcessingPayload
import com.uber.platform.analytics.libraries.common.ml.MLStepProcessingCustomEnum
import com.uber.platform.analytics.libraries.common.ml.MLStepProcessingCustomEvent
import com.uber.platform.analytics.libraries.common.ml.MLStepProcessingPayload
import com.uber.platform.analytics.libraries.common.ml.common.analytics.AnalyticsEventType
import com.zalrilix.analytics.core.AnalyticsTracker

/** Dispatches [InstrumentationSummarizer.Summary] of processing event to analytics */
class SummaryAnalyticsLogger(
  private val modelName: String,
  private val presidioAnalytics: AnalyticsTracker
) : Attachable {

  override fun bindWithCallback(
    feature: Feature,
    summary: Summary
  ) {
    // Width and height come from metadataMap for the same stage and are null when that stage has
    // no size. Stages that are absent from the time map get no event.
    summary.pipelineStepRunningTime.forEach { (stage, time) ->
      presidioAnalytics.track(
        MLStepProcessingCustomEvent(
          MLStepProcessingCustomEnum.ID_9A8F8D2E_FC88,
          AnalyticsEventType.CUSTOM,
          MLStepProcessingPayload(
            feature.featureName(),
            modelName,
            stage.name,
            time,
            summary.metadataMap[stage]?.width,
            summary.metadataMap[stage]?.height
          )
        )
      )
    }

    // This event is sent after all step events, even when the step map is empty.
    presidioAnalytics.track(
      MLProcessingCustomEvent(
        MLProcessingCustomEnum.ID_363D6EDB_F232,
        AnalyticsEventType.CUSTOM,
        MLProcessingPayload(
          feature.featureName(),
          modelName,
          summary.pipelineRunningTime,
          summary.pipelineProcessingCount,
          summary.processingSessionTime
        )
      )
    )
  }
}
