package app.vectordrawable

import android.content.Context

class ResourceIdResolver(private val context: Context) : (String) -> Int {
    /**
     * Returns the derived resourceId from an XML value
     *
     * @param res - format is "type/name"
     * @return resourceId
     */
    override fun invoke(res: String): Int {
        val parts = res.split("/")
        return context.resources.getIdentifier(parts[1], parts[0], context.packageName)
    }
}
