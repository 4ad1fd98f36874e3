package app.camera3

import android.util.Size

/**
 * Settings used to create a CameraX [ImageAnalysis.Builder].
 */
data class ImageAnalysisConfiguration @JvmOverloads constructor(
	val targetResolution: Size?,
	val aspectRatio: AspectRatio2?,
	/**
	 * How the analyzer should consume images.
	 */
	val backpressureStrategy: BufferPolicy = BufferPolicy.KEEP_ONLY_LATEST,
	val fallBackRule: ResolutionSelectionStrategy = ResolutionSelectionStrategy.CLOSEST_HIGHER,
) {
	/**
	 * DEFAULT sets no target resolution, only a 4:3 aspect ratio; backpressure and the fallback
	 * rule keep their constructor defaults.
	 */
	companion object {
		@JvmField
		val DEFAULT = ImageAnalysisConfiguration(
			targetResolution = null,
			aspectRatio = AspectRatio2.ASPECT_RATIO_4_3,
		)
	}
}
