/*
 * Carries the analytics payload for a button tap on the info screen. It holds an optional shared
 * screen payload and an optional button title, flattens them into a string map for logging, and
 * compares them by value.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.BaseEvent

open class InfoScreenButtonPayload(
    private val sharedPayload: InfoScreenPayload? = null,
    private val title: String? = null
) : BaseEvent() {
    open fun sharedPayload(): InfoScreenPayload? = sharedPayload

    open fun title(): String? = title

    /**
     * Keys go under the given prefix, and a null field adds no key. With prefix "p." and title
     * "OK", the shared payload writes under "p.sharedPayload." and the title lands at "p.title" =
     * "OK".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        sharedPayload()?.addToMap(prefix + "sharedPayload.",map)
        title()?.let { value ->
            map[prefix + "title"] = value.toString()
        }
    }

    override fun schemaName(): String = this::class.java.simpleName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoScreenButtonPayload) return false
        if (sharedPayload() != other.sharedPayload()) return false
        if (title() != other.title()) return false
        return true
    }

    override fun hashCode(): Int {
        return (sharedPayload()?.hashCode() ?: 0) * 31 + (title()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "InfoScreenButtonPayload(sharedPayload=" + sharedPayload() + ", title=" + title() + ")"
    }

    companion object
}
