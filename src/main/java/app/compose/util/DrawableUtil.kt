package app.compose.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/**
 * Util methods for working with [Drawable]
 */
public object DrawableUtil {
    /**
     * Tints the drawable and draws it into a square bitmap of the given size
     */
    @Composable
    public fun resizedAndTintBitmapDrawableIcon(
        size: Int,
        drawable: Drawable?,
        color: Color,
    ): BitmapDrawable {
        // mutate() comes before setTint so the tint does not spread to other drawables sharing the
        // same state. A null drawable yields a fully transparent bitmap.
        drawable?.mutate()?.setTint(color.toArgb())
        // size must be positive; createBitmap throws otherwise.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, size, size)
        drawable?.draw(canvas)

        return BitmapDrawable(LocalContext.current.resources, bitmap)
    }
}
