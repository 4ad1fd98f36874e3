package viewutil

import android.view.View

/** The direction a view lays out its content in. */
object ViewDirection {

    /** [View.LAYOUT_DIRECTION_LTR] (0) or [View.LAYOUT_DIRECTION_RTL] (1), as resolved for the view. */
    @JvmStatic
    fun layoutDirection(view: View): Int = view.layoutDirection
}
