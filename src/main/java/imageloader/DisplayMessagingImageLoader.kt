package imageloader

import com.zalrilix.ui.core.UImageView

/**
 * Loads the images of display messages into their views; a null URL clears the view.
 */
interface DisplayMessagingImageLoader {

    fun loadImage(url: String?, imageView: UImageView)

    fun loadImageWithCallback(url: String?, imageView: UImageView, callback: ImageLoadCallback)
}
