/*
 * Converts a DOM attribute list into a map from attribute name to value that keeps the list's
 * order, and turns empty, blank or "null" values into Kotlin nulls.
 */
package app.dom

import java.util.LinkedHashMap
import org.w3c.dom.NamedNodeMap

internal object AttributeMapper {
    fun NamedNodeMap.toAttributeMap(): Map<String, String?> {
        val map: MutableMap<String, String?> = LinkedHashMap()
        for (index in 0 until length) {
            (item(index)).run {
                map.put(
                    key = this.nodeName,
                    value = nullableString(this.nodeValue)
                )
            }
        }
        return map.toMap()
    }

    /**
     * The comparison ignores case, so "NULL", "Null" and "  " all become null.
     */
    private fun nullableString(s: String?): String? = s?.takeIf {
        it.lowercase() != "null" && it.isNotBlank()
    }
}
