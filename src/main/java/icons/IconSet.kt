package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import logging.Logger

/**
 * The app's icons, drawn by the drawables named `ub_ic_<icon name>` (with `_outlined` for the
 * outlined style when the app has one).
 */
object IconSet {

    /** The key logged when an icon has no drawable. */
    const val ICON_NOT_AVAILABLE = "icon_not_available"

    enum class IconName {
        ALERT,
        CIRCLE_CHECK,
        CIRCLE_X,
    }

    @JvmStatic
    fun getIconDrawable(context: Context, name: String, errorKey: String): Drawable? =
        drawable(context, "ub_ic_" + name.lowercase()) ?: run {
            Logger.warn("%s: %s", errorKey, name)
            null
        }

    @JvmStatic
    fun getIconDrawable(context: Context, name: String, style: IconStyle, errorKey: String): Drawable? {
        if (style == IconStyle.OUTLINED) {
            drawable(context, "ub_ic_" + name.lowercase() + "_outlined")?.let { return it }
        }
        return getIconDrawable(context, name, errorKey)
    }

    private fun drawable(context: Context, resourceName: String): Drawable? {
        val id = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
