/*
 * Reports booked loads as an analytics event with a required loadUuids string and an optional
 * searchMode. Builder.build() enforces the required field at runtime. If loadUuids is unset, it
 * logs under "analytics_event_creation_failed" and throws a NullPointerException, while searchMode
 * may stay null. addToMap() always writes loadUuids and writes searchMode only when it is present.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class BookLoadsMetadata(
    @get:JvmName("loadUuids") val loadUuids: String,
    @get:JvmName("searchMode") val searchMode: String? = null
) : BaseEvent() {

    class Builder(
        private var loadUuids: String? = null,
        private var searchMode: String? = null
    ) {

        /**
         * Takes a non-null String, yet the Builder field stays nullable so a fresh Builder can
         * start empty.
         */
        fun loadUuids(loadUuids: String): Builder {
            this.loadUuids = loadUuids
            return this
        }

        fun searchMode(searchMode: String?): Builder {
            this.searchMode = searchMode
            return this
        }

        fun build(): BookLoadsMetadata {
            val loadUuids = this.loadUuids
            
            // Only loadUuids is checked; the error is logged before the throw, so the failure is
            // recorded even if a caller catches the exception.
            if (loadUuids == null) {
                val exception = NullPointerException("loadUuids is null!")
                Logger.forKey("analytics_event_creation_failed").error("loadUuids is null!")
                throw exception
            }
            val searchMode = this.searchMode
            return BookLoadsMetadata(
                loadUuids, 
                searchMode            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(loadUuids, searchMode)
    }

    public override fun schemaName(): String {
        return javaClass.simpleName
    }

    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Written unconditionally because the constructor's type guarantees a non-null value.
        map.put((prefix + "loadUuids"), loadUuids)
        searchMode?.also { 
            map.put((prefix + "searchMode"), it.toString())
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BookLoadsMetadata {
            return BookLoadsMetadata(RandomUtil.randomString(), RandomUtil.nullableRandomString())
        }

    }

}
