/*
 * Adapts Picasso to the display-messaging image loader interface. A non-null URL makes the view
 * visible and starts a load. A null URL cancels any pending request, clears the image and hides
 * the view. The callback variant forwards Picasso's results through ImageCallbackAdapter.
 */
package app.picasso

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrilix.ui.core.UImageView
import imageloader.DisplayMessagingImageLoader
import imageloader.ImageLoadCallback

class PicassoImageLoader(private val picasso: Picasso) : DisplayMessagingImageLoader {

    override fun loadImage(url: String?, imageView: UImageView) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            picasso.load(Uri.parse(url)).into(imageView as ImageView)
        } else {
            // Cancelling first stops an earlier in-flight load from later setting an image on the
            // now hidden view.
            picasso.cancelRequest(imageView as ImageView)
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
        }
    }

    override fun loadImageWithCallback(
        url: String?,
        imageView: UImageView,
        callback: ImageLoadCallback
    ) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            // Same visibility rules as loadImage, with the listener notified once the load ends.
            picasso.load(Uri.parse(url)).into(imageView as ImageView, ImageCallbackAdapter(callback))
        } else {
            picasso.cancelRequest(imageView as ImageView)
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
        }
    }

    internal class ImageCallbackAdapter(private val callback: ImageLoadCallback) : Callback {
        override fun onSuccess() {
            callback.onSuccess()
        }

        /**
         * The exception is dropped because ImageLoadCallback.onError takes no argument.
         */
        override fun onError(e: Exception?) {
            callback.onError()
        }
    }
}
