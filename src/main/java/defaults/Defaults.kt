package defaults

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import monitoring.ErrorCode

/**
 * Defaults the platform views share: the image shown while a remote illustration loads, and the
 * error keys they report under.
 */
object Defaults {

    /** A blank image that keeps the slot's size until the real image arrives. */
    @JvmStatic
    fun placeholder(): Drawable = ColorDrawable(Color.TRANSPARENT)

    enum class ErrorKeys : ErrorCode {
        PLATFORM_LIST_ITEM_VIEW_ICON_ERROR,
    }
}
