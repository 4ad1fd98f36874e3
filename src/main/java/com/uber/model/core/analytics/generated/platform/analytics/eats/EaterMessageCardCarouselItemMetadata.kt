/*
 * Flattens one carousel card's fields into a string map for analytics. addToMap writes each
 * non-null value under the caller's prefix joined to the field name, and schemaName reports the
 * class's simple name. Values are fixed at construction and read back through the accessor
 * functions of the same name.
 */
package com.uber.model.core.analytics.generated.platform.analytics.eats

import app.analytics4.BaseEvent

data class EaterMessageCardCarouselItemMetadata(
    private val messageUuid: String? = null,
    private val title: String? = null,
    private val subtitle: String? = null,
    private val surface: String? = null,
    private val position: Int? = null,
    private val cardUuid: String? = null,
    private val verticalPosition: Int? = null,
) : BaseEvent() {

    fun messageUuid(): String? = messageUuid

    fun title(): String? = title

    fun subtitle(): String? = subtitle

    fun surface(): String? = surface

    fun position(): Int? = position

    fun cardUuid(): String? = cardUuid

    fun verticalPosition(): Int? = verticalPosition

    /**
     * Null fields are skipped, so an absent key means null; a list is stored as one JSON string.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each value is written with toString, so a position of 3 becomes "3". A key already in
        // the map under the same name is replaced.
        messageUuid?.let {
            map.put(prefix + "messageUuid", it.toString())
        }
        title?.let {
            map.put(prefix + "title", it.toString())
        }
        subtitle?.let {
            map.put(prefix + "subtitle", it.toString())
        }
        surface?.let {
            map.put(prefix + "surface", it.toString())
        }
        position?.let {
            map.put(prefix + "position", it.toString())
        }
        cardUuid?.let {
            map.put(prefix + "cardUuid", it.toString())
        }
        verticalPosition?.let {
            map.put(prefix + "verticalPosition", it.toString())
        }
    }

    /**
     * The schema name follows the class name, so renaming the class changes what is reported.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }
}
