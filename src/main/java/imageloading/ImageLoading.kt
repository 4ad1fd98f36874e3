package imageloading

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.util.Consumer
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/** Picasso keeps its targets weakly: a load in flight is held here until it ends. */
private val pendingTargets = mutableSetOf<Target>()

/**
 * Loads the image at [url] with [picasso] and hands it to [consumer] as a drawable; a failed load hands the error
 * drawable (none: null).
 */
fun loadImageIntoDrawable(url: String, picasso: Picasso, resources: Resources, consumer: Consumer<Drawable?>) {
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            pendingTargets.remove(this)
            consumer.accept(BitmapDrawable(resources, bitmap))
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
            consumer.accept(errorDrawable)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
    }
    pendingTargets.add(target)
    picasso.load(url).into(target)
}
