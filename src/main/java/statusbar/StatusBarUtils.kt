package statusbar

import android.content.Context

/** Reads the system status bar's size. */
object StatusBarUtils {

    /** The status bar height in pixels, 0 without a context or when the system gives none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
