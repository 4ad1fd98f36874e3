/*
 * One registered ad view, the values it reports, and the key used to remove it.
 */
package ads.tracking

import android.view.View

data class TimeTrackingMetadata(
  val impressionUuid: String,
  val adView: View,
  val analyticsLabel: String?,
  val collectionRank: Int?,
  val dedupeKey: String?
)
