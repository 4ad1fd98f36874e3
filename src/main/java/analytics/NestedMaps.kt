package analytics

import app.analytics4.EventSchema

/**
 * Flattens a map of nested event schemas into an event's string map: each entry's fields land
 * under the prefix plus the entry's key and a dot.
 */
object NestedMaps {
    @JvmStatic
    fun addToMap(nested: Map<String, EventSchema>, prefix: String, map: MutableMap<String, String>) {
        nested.forEach { (key, value) -> value.addToMap("$prefix$key.", map) }
    }
}
