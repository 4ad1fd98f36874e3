package platformui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.URLImage
import icons.IconSet
import logging.Logger
import monitoring.ErrorCode

/**
 * The drawable of a platform icon, or null (logged under [key]) when the app has none for it.
 */
fun loadIconDrawable(icon: StyledIcon?, context: Context, key: ErrorCode): Drawable? =
    icon?.let { IconSet.getIconDrawable(context, it.icon.name, key.toString()) }

/**
 * Shows a platform icon in [imageView]; [placeholder] stands in when the icon is unknown.
 */
fun loadIcon(icon: StyledIcon?, imageView: ImageView, placeholder: Drawable, key: ErrorCode) {
    imageView.setImageDrawable(loadIconDrawable(icon, imageView.context, key) ?: placeholder)
}

/**
 * Loads the day image of [urlImage] into [imageView] through [picasso], showing [placeholder]
 * meanwhile. Unless [keepImageSize], the image is scaled to the view's size. [onLoaded] gets the
 * loaded image's width and height.
 */
fun loadUrlImage(
    urlImage: URLImage?,
    imageView: ImageView,
    placeholder: Drawable,
    picasso: Picasso,
    key: ErrorCode,
    keepImageSize: Boolean,
    onLoaded: (Int, Int) -> Unit,
) {
    val url = urlImage?.dayImageUrl
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(placeholder)
        return
    }
    val request = picasso.load(url).placeholder(placeholder)
    (if (keepImageSize) request else request.fit().centerInside()).into(imageView, object : Callback {
        override fun onSuccess() {
            val drawable = imageView.drawable
            onLoaded(drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0)
        }

        override fun onError(e: Exception) {
            Logger.warn(e, "%s: %s", key, url)
        }
    })
}
