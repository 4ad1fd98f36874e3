/*
 * Reports a message carousel as a string map. messageUuid and surface are written as plain
 * strings, while the whole list of card items goes under "carouselItems" as a single JSON array
 * string.
 */
package com.uber.model.core.analytics.generated.platform.analytics.eats

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class EaterMessageCardCarouselMetadata(
    private val messageUuid: String? = null,
    private val carouselItems: ImmutableList<EaterMessageCardCarouselItemMetadata>? = null,
    private val surface: String? = null,
) : BaseEvent() {

    fun messageUuid(): String? = messageUuid

    fun carouselItems(): ImmutableList<EaterMessageCardCarouselItemMetadata>? = carouselItems

    fun surface(): String? = surface

    /**
     * Null fields are skipped, so an absent key means null; a list is stored as one JSON string.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        messageUuid?.let {
            map.put(prefix + "messageUuid", it.toString())
        }
        carouselItems?.let {
            // A new Gson instance is built on each call. The items are turned into JSON by Gson's
            // field reflection, not by their own addToMap, and an empty list is still written, as
            // "[]".
            map.put(prefix + "carouselItems", GsonBuilder().create().toJson(it))
        }
        surface?.let {
            map.put(prefix + "surface", it.toString())
        }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }
}
