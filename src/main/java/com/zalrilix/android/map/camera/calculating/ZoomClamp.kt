/*
 * Closed range of SemanticZoom values, so containment and isEmpty come from ClosedRange, with
 * Moshi serializing both bounds.
 */
package com.zalrilix.android.map.camera.calculating

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoomClamp(
  override val start: SemanticZoom,
  override val endInclusive: SemanticZoom
): ClosedRange<SemanticZoom> {
  companion object
}
