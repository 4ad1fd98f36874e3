package app.links

import android.content.Context
import localization.DynamicStrings

object StringResolver {

    /**
     * debugKey defaults to null; the lookup goes through DynamicStrings rather than
     * Context.getString.
     */
    fun Context.getLocalizedString(resId: Int, debugKey: String? = null): String {
        return DynamicStrings.getDynamicString(this, debugKey, resId)
    }
}
