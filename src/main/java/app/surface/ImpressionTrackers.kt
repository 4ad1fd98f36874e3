package app.surface

import android.content.Context
import androidx.core.util.Pair
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * The legacy trackers: while a view's analytics is on, each impression (the view turning visible)
 * and each tap is handed on as its analytics id with the view's metadata for that id. The app
 * subscribes to [impressions] and [taps] and sends them to its analytics.
 */
object ImpressionTrackers {

  private val impressionEvents = PublishRelay.create<Pair<String, Map<String, String>>>()
  private val tapEvents = PublishRelay.create<Pair<String, Map<String, String>>>()

  /** Impressions of every tracked view, from the moment of subscription. */
  @JvmStatic
  fun impressions(): Observable<Pair<String, Map<String, String>>> = impressionEvents.hide()

  /** Taps on every tracked view, from the moment of subscription. */
  @JvmStatic
  fun taps(context: Context): Observable<Pair<String, Map<String, String>>> = tapEvents.hide()

  /** Hands on an impression each time the view turns visible. */
  @JvmStatic
  fun impressionTracker(trackable: ImpressionTrackable, context: Context): Consumer<Visibility> =
      Consumer { visibility ->
        val impressionId = trackable.analyticsImpressionId ?: trackable.analyticsId
        if (visibility == Visibility.VISIBLE && impressionId != null && isEnabled(trackable)) {
          impressionEvents.accept(Pair(impressionId, metadata(trackable, impressionId)))
        }
      }

  /** Hands on a tap on a view that has an analytics id. */
  @JvmStatic
  fun tapTracker(trackable: ImpressionTrackable): Consumer<Unit> =
      Consumer {
        val tapId = trackable.analyticsId
        if (tapId != null && isEnabled(trackable)) {
          tapEvents.accept(Pair(tapId, metadata(trackable, tapId)))
        }
      }

  private fun metadata(trackable: ImpressionTrackable, id: String): Map<String, String> =
      trackable.getAnalyticsMetadataFunc()?.apply(id) ?: emptyMap()

  private fun isEnabled(trackable: ImpressionTrackable): Boolean =
      (trackable as? AnalyticsAware)?.analyticsEnabled() != false
}
