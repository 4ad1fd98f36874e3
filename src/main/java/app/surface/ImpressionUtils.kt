package app.surface

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.presidio.freight.R
import io.reactivex.functions.Consumer
import logging.Logger
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

object ImpressionUtils {

  /** Tags the view with its analytics id. */
  @JvmStatic
  fun setAnalyticsId(analyticsId: String, view: View) {
    view.setTag(R.id.analytics_id, analyticsId)
  }

  /** True when an ancestor recycles its children (an AdapterView or a RecyclerView). */
  @JvmStatic
  fun isInAdapterView(view: View): Boolean {
    var parent = view.parent
    while (parent != null) {
      if (parent is AdapterView<*> || parent is RecyclerView) {
        return true
      }
      parent = parent.parent
    }
    return false
  }

  /** Logs each visibility change of a view whose analytics is on. */
  @JvmStatic
  fun visibilityConsumer(trackable: ImpressionTrackable): Consumer<Visibility> =
      Consumer { visibility ->
        if (isEnabled(trackable)) {
          Logger.log("View analytics: %s is %s", trackable.analyticsId, visibility)
        }
      }

  /** Logs each tap on a view whose analytics is on. */
  @JvmStatic
  fun clickConsumer(trackable: ImpressionTrackable): Consumer<Unit> =
      Consumer {
        if (isEnabled(trackable)) {
          Logger.log("View analytics: %s tapped", trackable.analyticsId)
        }
      }

  private fun isEnabled(trackable: ImpressionTrackable): Boolean =
      (trackable as? AnalyticsAware)?.analyticsEnabled() != false
}
