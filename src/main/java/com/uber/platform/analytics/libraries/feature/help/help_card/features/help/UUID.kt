/*
 * Wraps a string as a TypeSafeUuid that can also write itself into an analytics map under the key
 * prefix + "get".
 */
package com.uber.platform.analytics.libraries.feature.help.help_card.features.help

import app.analytics4.EventSchema
import com.uber.model.core.wrapper.TypeSafeUuid

class UUID (
    value: String
): TypeSafeUuid(value), EventSchema {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "get", get())
    }

    companion object {
        fun of(value: String) = UUID(value)
    }
}
