/*
 * Wraps a single required sort criterion string as an analytics event. It has the same shape as
 * the search mode metadata event: one field, written to the map under the given prefix, and used
 * alone for equality, hashing and the string form.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class SearchSortMetadata(
    private val sortBy: String,
) : BaseEvent() {

    open fun sortBy(): String = sortBy

    open fun toBuilder(): Builder = Builder(sortBy())

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // sortBy is non-null, so this key is always present; prefix "sort." gives "sort.sortBy".
        map[prefix + "sortBy"] = sortBy()
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): String = sortBy()

    /**
     * Returns a new instance, and calling it with no argument gives one equal to this.
     */
    fun copy(sortBy: String = this.sortBy()): SearchSortMetadata = SearchSortMetadata(sortBy)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchSortMetadata) {
            return false
        }
        if (sortBy() != other.sortBy()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return sortBy().hashCode()
    }

    override fun toString(): String {
        return "SearchSortMetadata(sortBy=" + sortBy() + ")"
    }

    open class Builder(
        private var sortBy: String? = null,
    ) {
        open fun sortBy(sortBy: String): Builder = apply { this.sortBy = sortBy }
        /**
         * If the Builder was never given sortBy, build logs the failure under
         * "analytics_event_creation_failed" and then throws NullPointerException, so sortBy must
         * be set before build.
         */
        open fun build(): SearchSortMetadata {
            val sortBy = this.sortBy ?: run {
                val exception = NullPointerException("sortBy is null!")
                Logger.forKey("analytics_event_creation_failed").error("sortBy is null!")
                throw exception
            }
            return SearchSortMetadata(sortBy)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SearchSortMetadata = SearchSortMetadata(
            sortBy = RandomUtil.randomString(),
        )
    }
}
