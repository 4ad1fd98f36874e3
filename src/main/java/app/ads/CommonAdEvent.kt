/*
 * Carries one ad event's identifiers, positions and metadata, and derives a StoreAd from its
 * impression id and opaque data.
 */
package app.ads

import app.analytics3.AdAnalyticsMetadata
import com.uber.model.core.generated.edge.services.eats.presentation.models.shared.ads.StoreAd
import com.uber.model.core.generated.ue.types.common.UUID

data class CommonAdEvent(
  val impressionId: String?,
  val adData: String?,
  val publisherUUID: String? = null,
  val verticalPosition: Int,
  val analyticLabel: String? = null,
  val horizontalPosition: Int? = null,
  val adAnalyticsMetadata: AdAnalyticsMetadata? = null,
  val collectionSize: Int? = null,
  val dedupeKey: String? = null,
  val clientDataMap: Map<String, String>? = null,
) {
  /**
   * This is computed once at construction. Because it is declared in the body, it is left out of
   * equals, hashCode and copy parameters.
   */
  val storeAd = StoreAd(
    impressionUUID = UUID.wrapOrNull(impressionId),
    opaqueData = adData,
  )
}
