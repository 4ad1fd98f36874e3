package com.uber.model.core.analytics.generated.platform.analytics.eats

import app.analytics4.BaseEvent

data class EaterMessageImageListSubtitleMetadata(
    @get:JvmName("messageUuid") val messageUuid: String? = null,
    @get:JvmName("targetUrl") val targetUrl: String? = null,
    @get:JvmName("deeplinkUrl") val deeplinkUrl: String? = null,
) : BaseEvent() {

    /**
     * Null fields are skipped, so an absent key means null; a list is stored as one JSON string.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        messageUuid?.let {
            map.put(prefix + "messageUuid", it.toString())
        }
        targetUrl?.let {
            map.put(prefix + "targetUrl", it.toString())
        }
        deeplinkUrl?.let {
            map.put(prefix + "deeplinkUrl", it.toString())
        }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }
}
