/*
 * Immutable wrapper around one optional PushPspNotification, created directly or through Builder,
 * with equality, hashing and text defined over that single field.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(NotificationEventResponse_GsonTypeAdapter::class)
open class NotificationEventResponse(
    private val notification: PushPspNotification? = null
) {
    open fun notification(): PushPspNotification? = notification

    /**
     * The is-check means an instance of a subclass with an equal notification also compares equal
     * from this side.
     */
    override fun equals(other: Any?): Boolean = other is NotificationEventResponse && notification == other.notification

    /**
     * Objects.hash wraps the field in a one-element array, so stub(), whose notification is null,
     * hashes to 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(notification)

    override fun toString(): String = "NotificationEventResponse(notification=$notification)"

    open class Builder(
        private var notification: PushPspNotification? = null
    ) {
        open fun notification(notification: PushPspNotification?) = apply { this.notification = notification }
        open fun build(): NotificationEventResponse = NotificationEventResponse(notification)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): NotificationEventResponse = NotificationEventResponse()
    }
}
