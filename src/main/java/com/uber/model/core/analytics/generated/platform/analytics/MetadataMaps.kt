package com.uber.model.core.analytics.generated.platform.analytics

/**
 * Flattens a map field of an analytics payload into the payload's map: each entry goes in under
 * its own key, the prefix followed by the entry's key, with the value's string form.
 */
class MetadataMaps {
    companion object {
        fun addMapToMap(source: Map<*, *>, prefix: String, map: MutableMap<String, String>) {
            source.forEach { (key, value) -> map[prefix + key.toString()] = value.toString() }
        }
    }
}
