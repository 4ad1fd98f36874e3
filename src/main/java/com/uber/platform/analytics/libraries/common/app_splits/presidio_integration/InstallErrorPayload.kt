/*
 * Holds an install error code and an optional message, and flattens them into a prefixed string
 * map.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration

import app.analytics4.BaseEvent

data class InstallErrorPayload(
    val errorCode: Int,
    val message: String?,
): BaseEvent() {
    override fun schemaName(): String = javaClass.simpleName

    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>,
    ) {
        // The code is written as decimal text, so 404 becomes "404".
        map.put(prefix + "errorCode", errorCode.toString())
        // A null message adds no key at all, rather than an empty value.
        message?.let { map.put(prefix + "message", it.toString()) }
    }

    companion object
}
