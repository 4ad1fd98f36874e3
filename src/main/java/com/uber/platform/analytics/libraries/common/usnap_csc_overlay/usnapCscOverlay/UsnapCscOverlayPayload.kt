/*
 * Holds three optional strings as an analytics payload, flattens them into a string map under a
 * key prefix the caller gives, and reports its own simple class name as the schema name.
 */
package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay

import app.analytics4.BaseEvent

data class UsnapCscOverlayPayload(
    @get:JvmName("source") val source: String? = null,
    @get:JvmName("sourceTrackingId") val sourceTrackingId: String? = null,
    @get:JvmName("cameraCoreId") val cameraCoreId: String? = null
) : BaseEvent() {
    /**
     * A null field adds no key. For example, prefix "a." with only source set to "x" writes just
     * "a.source" = "x".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        source?.let { map[prefix + "source"] = it }
        sourceTrackingId?.let { map[prefix + "sourceTrackingId"] = it }
        cameraCoreId?.let { map[prefix + "cameraCoreId"] = it }
    }

    override fun schemaName(): String = this::class.java.simpleName

    companion object
}
