/*
 * Holds an optional target resolution and aspect ratio for the preview, with a fallback rule
 * defaulting to CLOSEST_HIGHER.
 */
package app.camera3

import android.util.Size

/**
 * Settings used to create a CameraX [Preview.Builder].
 */
data class PreviewConfiguration @JvmOverloads constructor(
  val targetResolution: Size?,
  val aspectRatio: AspectRatio2?,
  val fallBackRule: ResolutionSelectionStrategy = ResolutionSelectionStrategy.CLOSEST_HIGHER
) {
  companion object {
    /**
     * Java sees DEFAULT as a static field; it has no target resolution and uses ASPECT_RATIO_4_3.
     */
    @JvmField
    val DEFAULT =
      PreviewConfiguration(
        targetResolution = null,
        aspectRatio = AspectRatio2.ASPECT_RATIO_4_3
      )
  }
}
