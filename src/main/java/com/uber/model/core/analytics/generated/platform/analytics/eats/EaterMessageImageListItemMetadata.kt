/*
 * Flattens an image-list message item into a string map for analytics. Scalar fields are written
 * with toString under the prefix plus their name, and Gson encodes each of the four string lists
 * as one JSON array string. The JvmName annotations give Java callers accessors named after the
 * fields, such as messageUuid(), instead of getMessageUuid().
 */
package com.uber.model.core.analytics.generated.platform.analytics.eats

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class EaterMessageImageListItemMetadata(
    @get:JvmName("messageUuid") val messageUuid: String? = null,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("surface") val surface: String? = null,
    @get:JvmName("carouselPosition") val carouselPosition: Int? = null,
    @get:JvmName("orderUuid") val orderUuid: String? = null,
    @get:JvmName("position") val position: Int? = null,
    @get:JvmName("icons") val icons: ImmutableList<String>? = null,
    @get:JvmName("imageUrls") val imageUrls: ImmutableList<String>? = null,
    @get:JvmName("titles") val titles: ImmutableList<String>? = null,
    @get:JvmName("subTitles") val subTitles: ImmutableList<String>? = null,
) : BaseEvent() {

    /**
     * Null fields are skipped, so an absent key means null; a list is stored as one JSON string.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        messageUuid?.let {
            map.put(prefix + "messageUuid", it.toString())
        }
        // subtitle and subTitles are separate keys because map keys are case-sensitive, so both
        // can appear in one event.
        subtitle?.let {
            map.put(prefix + "subtitle", it.toString())
        }
        surface?.let {
            map.put(prefix + "surface", it.toString())
        }
        carouselPosition?.let {
            map.put(prefix + "carouselPosition", it.toString())
        }
        orderUuid?.let {
            map.put(prefix + "orderUuid", it.toString())
        }
        position?.let {
            map.put(prefix + "position", it.toString())
        }
        icons?.let {
            // List order is kept in the JSON array, so icons a and b give ["a","b"].
            map.put(prefix + "icons", GsonBuilder().create().toJson(it))
        }
        imageUrls?.let {
            map.put(prefix + "imageUrls", GsonBuilder().create().toJson(it))
        }
        titles?.let {
            map.put(prefix + "titles", GsonBuilder().create().toJson(it))
        }
        subTitles?.let {
            map.put(prefix + "subTitles", GsonBuilder().create().toJson(it))
        }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }
}
