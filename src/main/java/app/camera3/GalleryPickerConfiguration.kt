package app.camera3

import androidx.annotation.DrawableRes

/**
 * Configuration for a photo picker for choosing images from the device's gallery.
 */
data class GalleryPickerConfiguration(
	val isEnabled: Boolean,
	val allowPdfs: Boolean,
	@DrawableRes val icon: Int
) {
	/**
	 * Off by default, and -1 is not a drawable resource id, so DEFAULT has no usable icon.
	 */
	companion object {
		@JvmField
		val DEFAULT = GalleryPickerConfiguration(
			isEnabled = false,
			allowPdfs = false,
			icon = -1,
		)
	}
}
