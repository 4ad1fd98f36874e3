package carousel

import android.content.Context

/** Screen measures the carousel sizes its pages from. */
object DeviceUtils {

    /** The width of the screen in pixels, in the current orientation. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
