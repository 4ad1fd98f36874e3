/*
 * Optional feed context attached to an ad event. Every field defaults to null, so callers set only
 * what they know.
 */
package app.analytics3

import com.uber.model.core.generated.ue.types.analytics.TrackingCode

data class AdAnalyticsMetadata(
  val trackingCode: TrackingCode? = null,
  val feedOrigin: String? = null,
  val verticalCount: Int? = null,
  val horizontalCount: Int? = null,
  val feedItemType: String? = null,
  val displayItemPosition: Int? = null,
  val displayItemUuid: String? = null,
)
