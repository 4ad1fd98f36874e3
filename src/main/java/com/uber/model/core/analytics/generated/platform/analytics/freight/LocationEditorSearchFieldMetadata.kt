/*
 * Models a required address string as an analytics event for a location search field. Instances
 * come from the constructor, stub or Builder. addToMap copies the address into a shared string map
 * and overwrites any entry already stored under the same prefixed key.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Location metadata for the search field
 */
data class LocationEditorSearchFieldMetadata(@get:JvmName("address") val address: String) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}address"] = address.toString()
    }

    fun toBuilder(): Builder = Builder(address)

    class Builder(private var address: String? = null) {
        fun address(address: String) = apply { this.address = address }
        fun build(): LocationEditorSearchFieldMetadata {
            // Copying the mutable property into a local lets the null check smart-cast it to
            // String for the constructor call below.
            val address = this.address
            if (address == null) {
                // Report the failed event creation before throwing
                val e = NullPointerException("address is null!")
                Logger.forKey("analytics_event_creation_failed").error("address is null!")
                throw e
            }

            return LocationEditorSearchFieldMetadata(address)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub so the address is already set, and build succeeds without calling
         * address first.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): LocationEditorSearchFieldMetadata = LocationEditorSearchFieldMetadata(
            address = RandomUtil.randomString()
        )
    }
}
