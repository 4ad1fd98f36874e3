package app.surface

import android.content.Context
import android.view.View
import com.uber.standard_analytics.models.TapContext
import experiments.ExperimentClient
import io.reactivex.functions.Consumer
import java.util.UUID
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * The legacy trackers: they send a view's impressions and taps to the app's analytics client
 * under the view's analytics ids, while the view's analytics is on.
 */
object ImpressionTrackers {

  /** Starts an impression when the view turns visible and ends it when it is hidden. */
  @JvmStatic
  fun impressionTracker(trackable: ImpressionTrackable, context: Context): Consumer<Visibility> {
    val sessionId = UUID.randomUUID().toString()
    return Consumer { visibility ->
      val impressionId = trackable.analyticsImpressionId ?: trackable.analyticsId
      if (impressionId != null && isEnabled(trackable)) {
        val client = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        if (visibility == Visibility.VISIBLE) {
          client.logScreenView(sessionId, trackable.toSurfaceType(), impressionId)
        } else {
          client.logScreenEvent(sessionId, trackable.toSurfaceType(), impressionId)
        }
      }
    }
  }

  /** Logs a tap on a view that has an analytics id. */
  @JvmStatic
  fun tapTracker(trackable: ImpressionTrackable): Consumer<Unit> =
      Consumer {
        val tapId = trackable.analyticsId
        val view = trackable as? View
        if (tapId != null && view != null && isEnabled(trackable)) {
          ExperimentClient.AnalyticsFeatureProvider.from(view.context)
              .analyticsClient()
              .logTap(trackable.toSurfaceType(), tapId,
                  TapContext(viewProperties = view.viewProperties,
                      indexPath = view.indexInParent,
                      analyticsMetadataFunction = trackable.getAnalyticsMetadataFunc()))
        }
      }

  private fun isEnabled(trackable: ImpressionTrackable): Boolean =
      (trackable as? AnalyticsAware)?.analyticsEnabled() != false
}
