/*
 * Bundles the map view's size, screen density and padding insets into one value; the default has
 * zero size, so it reports no area until a real size arrives.
 */
package com.zalrilix.android.map.camera

import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.MapPaddingInsets

data class CameraEnvironment2(
  val size: Size,
  val screenDensity: Double,
  val insets: MapPaddingInsets,
) {

  override fun toString(): String =
    "CameraEnvironment(size=$size, screenDensity=$screenDensity, insets=$insets)"

  companion object {
    private val DEFAULT = CameraEnvironment2(
      size = Size(0.0, 0.0),
      screenDensity = 1.0,
      insets = MapPaddingInsets.EMPTY
    )

    /**
     * Every read returns the same shared instance.
     */
    val default: CameraEnvironment2
      get() = DEFAULT
  }

}
