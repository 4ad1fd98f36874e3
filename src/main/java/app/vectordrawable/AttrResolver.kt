package app.vectordrawable

import android.content.Context
import com.zalrilix.ui.core.resolveAttr

class AttrResolver(private val context: Context) : (String) -> Int? {
    /**
     * Resolves the value of an attribute by its name
     *
     * @param attr - attribute name
     * @return resolved value
     */
    override fun invoke(attr: String) : Int? {
        val attrId = context.resources.getIdentifier(attr, "attr", context.packageName)
        return resolveAttr(context, attrId).resolvedValue()
    }
}
