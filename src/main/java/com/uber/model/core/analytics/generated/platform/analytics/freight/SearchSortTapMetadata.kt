/*
 * Represents a sort tap as an analytics event with a required sort key and an optional source, and
 * flattens it into a string map under a caller-given prefix. Instances come from the constructor,
 * from Builder (which checks the required field only when build runs) or from stub (which fills
 * fields from RandomUtil). toBuilder and builderWithDefaults load an existing instance back into a
 * Builder, so single fields can be changed before building a new one.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class SearchSortTapMetadata(
    @get:JvmName("sortBy") val sortBy: String,
    @get:JvmName("sortFrom") val sortFrom: String? = null
) : BaseEvent() {
    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = SearchSortTapMetadata.stub().toBuilder()

        @JvmStatic
        fun stub(): SearchSortTapMetadata {
            return SearchSortTapMetadata(
                sortBy = RandomUtil.randomString(),
                sortFrom = RandomUtil.nullableRandomString()
            )
        }
    }

    fun toBuilder(): Builder = Builder(sortBy, sortFrom)

    /**
     * Each key is the prefix followed by the field name, so prefix "sort." with sortBy "price"
     * yields "sort.sortBy" mapped to "price". A null sortFrom adds no key at all rather than the
     * text "null".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}sortBy"] = sortBy.toString()
        sortFrom?.let {
            map["${prefix}sortFrom"] = it.toString()
        }
    }

    open class Builder(
        private var sortBy: String? = null,
        private var sortFrom: String? = null
    ) {

        open fun sortBy(sortBy: String): Builder {
            this.sortBy = sortBy
            return this
        }

        open fun sortFrom(sortFrom: String?): Builder {
            this.sortFrom = sortFrom
            return this
        }

        /**
         * The also block runs on the exception before it is thrown, so a missing sortBy is first
         * logged as a creation failure and then stops the build.
         */
        open fun build(): SearchSortTapMetadata {
            return SearchSortTapMetadata(
                sortBy = sortBy ?: throw NullPointerException("sortBy is null!").also {
                    Logger.event("analytics_event_creation_failed")
                        .log("sortBy is null!")
                },
                sortFrom = sortFrom
            )
        }
    }

    override fun schemaName(): String {
        return this.javaClass.simpleName
    }
}
