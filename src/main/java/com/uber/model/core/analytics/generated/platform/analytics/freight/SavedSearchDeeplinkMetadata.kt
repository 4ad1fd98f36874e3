/*
 * Represents an analytics event payload that carries a required saved-search id and an optional
 * notification id. Instances are built through a mutable Builder whose build step rejects a
 * missing savedSearchUUID. addToMap flattens the fields into string map entries under a
 * caller-chosen prefix. toBuilder copies an instance back into a Builder. The companion's stub and
 * builderWithDefaults start from random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import logging.Logger
import com.uber.model.core.internal.RandomUtil
import app.analytics4.BaseEvent

data class SavedSearchDeeplinkMetadata(
        val savedSearchUUID: String,
        val notificationUUID: String? = null
) : BaseEvent() {
    /**
     * Builder object for constructing SavedSearchDeeplinkMetadata instances
     */
    class Builder(
            private var savedSearchUUID: String? = null,
            private var notificationUUID: String? = null
    ) {
        fun savedSearchUUID(savedSearchUUID: String) = apply { this.savedSearchUUID = savedSearchUUID }
        fun notificationUUID(notificationUUID: String?) = apply { this.notificationUUID = notificationUUID }
        fun build(): SavedSearchDeeplinkMetadata {
            // When savedSearchUUID is missing, the error is logged under the
            // "analytics_event_creation_failed" key before the exception is thrown, so the failure
            // is recorded even if a caller catches it.
            val savedSearchUUID = savedSearchUUID ?: run {
                val exception = NullPointerException("savedSearchUUID is null!")
                Logger.withKey("analytics_event_creation_failed")
                        .error("savedSearchUUID is null!")
                throw exception
            }
            return SavedSearchDeeplinkMetadata(
                    savedSearchUUID,
                    notificationUUID
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        savedSearchUUID,
        notificationUUID
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With prefix "deeplink.", this writes key "deeplink.savedSearchUUID". A null
        // notificationUUID adds no key at all.
        map.put(prefix + "savedSearchUUID", savedSearchUUID.toString())
        notificationUUID?.let { map.put(prefix + "notificationUUID", notificationUUID.toString()) }
    }

    /**
     * Reports the runtime class's simple name, here "SavedSearchDeeplinkMetadata".
     */
    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = SavedSearchDeeplinkMetadata(
                savedSearchUUID = RandomUtil.randomString().toString(),
                notificationUUID = RandomUtil.nullableRandomString()
            )
    }
}
