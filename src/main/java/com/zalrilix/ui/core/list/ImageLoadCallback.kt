/*
 * Picasso callback for a list item image loaded from a URL. On success it applies any color filter
 * and sizes the image view as a square of the given dimension. On failure it binds the content's
 * fallback drawable, if there is one. Whether or not a fallback exists, it then calls axv.d_2.d
 * with the failing URL.
 */
package com.zalrilix.ui.core.list

import android.widget.ImageView
import com.squareup.picasso.Callback

class ImageLoadCallback(
    private val content: ListItemContent.FromUrl,
    private val view: PlatformListItemView,
    private val imageView: ImageView,
    private val dimension: Int
) : Callback {

    override fun onSuccess() {
        // The filter is set only when it is non-null, so a null keeps the filter the image view
        // already has.
        content.colorFilter?.let { imageView.colorFilter = it }
        view.adaptImageView(content, imageView, width = dimension, height = dimension)
    }

    override fun onError(e: Exception?) {
        // Show the fallback drawable when the content provides one
        content.errorDrawableProvider?.invoke(view.context)?.let {
            // Keeps the original size, geometry and content description so the fallback takes the
            // same place.
            val drawableContent = ListItemContent.ofDrawable(
              drawable = it,
              size = content.size,
              geometry = content.geometry,
              contentDescription = content.contentDescription
            )
            view.bindImageModel(imageView, drawableContent)
        }
        axv.d_2.d("PlatformListItemView Url Image Load Error from URL: %s", content.url)
    }
}
