/*
 * Defines an analytics event with a required selectedLocation and an optional searchMode, written
 * into a flat string map under a caller-chosen prefix. The Builder enforces only selectedLocation,
 * and a null searchMode passes through to the event unchanged. stub and builderWithDefaults fill
 * selectedLocation from RandomUtil.randomString and searchMode from
 * RandomUtil.nullableRandomString.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LocationTapMetadata(
    @get:JvmName("selectedLocation") val selectedLocation: String,
    @get:JvmName("searchMode") val searchMode: String? = null
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(selectedLocation, searchMode)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}selectedLocation"] = selectedLocation
        // When searchMode is null, no key is written. With prefix "p.", the map then gets only
        // "p.selectedLocation", and a set searchMode adds "p.searchMode".
        searchMode?.let {
            map["${prefix}searchMode"] = it.toString()
        }
    }

    class Builder(
        private var selectedLocation: String? = null,
        private var searchMode: String? = null
    ) {
        fun selectedLocation(selectedLocation: String): Builder = apply { this.selectedLocation = selectedLocation }

        /**
         * Accepts null, which clears any value set earlier.
         */
        fun searchMode(searchMode: String?): Builder = apply { this.searchMode = searchMode }

        // A missing selectedLocation is reported before the exception is thrown.
        fun build(): LocationTapMetadata {
            val selectedLocation = this.selectedLocation ?: throw NullPointerException("selectedLocation is null!").apply {
                Logger.forEvent("analytics_event_creation_failed").log("selectedLocation is null!")
            }
            // Unchecked, because searchMode is optional and defaults to null.
            val searchMode = this.searchMode
            return LocationTapMetadata(selectedLocation, searchMode)
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun stub(): LocationTapMetadata {
            return builderWithDefaults().build()
        }
        @JvmStatic fun builderWithDefaults(): Builder {
            return builder()
                    .selectedLocation(RandomUtil.randomString())
                    .searchMode(RandomUtil.nullableRandomString())
        }
    }

    /**
     * The runtime class's simple name is the schema name.
     */
    override fun schemaName(): String = javaClass.simpleName
}
