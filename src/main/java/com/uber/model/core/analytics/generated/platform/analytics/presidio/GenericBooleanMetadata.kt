package com.uber.model.core.analytics.generated.platform.analytics.presidio

import app.analytics4.BaseEvent

/**
 * An analytics payload carrying a single boolean, written under the key prefix + "value" as
 * "true" or "false".
 */
data class GenericBooleanMetadata(
    @get:JvmName("value") val value: Boolean
) : BaseEvent() {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "value"] = value.toString()
    }

    override fun schemaName() = javaClass.simpleName
}
