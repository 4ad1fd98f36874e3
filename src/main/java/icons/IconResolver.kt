package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.resolveAttr
import monitoring.ErrorCode

/**
 * Draws a platform icon from the app's icon set, tinted with a theme colour.
 */
object IconResolver {

    /**
     * The icon's drawable tinted with the colour [colorAttr] names; null (logged under
     * [errorCode]) when the app has no drawable for the icon.
     */
    @JvmStatic
    fun resolve(context: Context, icon: PlatformIcon, @AttrRes colorAttr: Int, errorCode: ErrorCode): Drawable? {
        val drawable = IconSet.getIconDrawable(context, icon.name, errorCode.toString()) ?: return null
        val tinted = DrawableCompat.wrap(drawable.mutate())
        context.resolveAttr(colorAttr)?.let { DrawableCompat.setTint(tinted, it.color) }
        return tinted
    }
}
