package statusbar

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StatusBarHelper {
    /** The colour int a colour resource holds in the view's context. */
    @JvmStatic
    fun resolveColor(view: View, @ColorRes colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
}
