package app.links

import android.content.Context

object StringResolver {

    /**
     * debugKey defaults to null; the lookup goes through strings.StringResolver rather than
     * Context.getString.
     */
    fun Context.getLocalizedString(resId: Int, debugKey: String? = null): String {
        return strings.StringResolver.getString(this, debugKey, resId)
    }
}
