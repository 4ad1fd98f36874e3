/*
 * Wraps a single required search-mode string as an analytics event that writes itself into a
 * key/value map under a caller-supplied prefix. Instances are built directly, through the Builder,
 * or from stub with a random value. equals, hashCode and toString all depend on searchMode alone.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class SearchModeMetadata(
    private val searchMode: String,
) : BaseEvent() {

    open fun searchMode(): String = searchMode

    open fun toBuilder(): Builder = Builder(searchMode())

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With prefix "search." the entry key is "search.searchMode", and it is always written
        // because the field is non-null.
        map[prefix + "searchMode"] = searchMode()
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): String = searchMode()

    fun copy(searchMode: String = this.searchMode()): SearchModeMetadata = SearchModeMetadata(searchMode)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchModeMetadata) {
            return false
        }
        if (searchMode() != other.searchMode()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return searchMode().hashCode()
    }

    override fun toString(): String {
        return "SearchModeMetadata(searchMode=" + searchMode() + ")"
    }

    open class Builder(
        private var searchMode: String? = null,
    ) {
        open fun searchMode(searchMode: String): Builder = apply { this.searchMode = searchMode }
        /**
         * A missing searchMode is logged under the "analytics_event_creation_failed" key before
         * the NullPointerException is thrown, so the failure reaches the log even if the caller
         * catches the exception.
         */
        open fun build(): SearchModeMetadata {
            val searchMode = this.searchMode ?: run {
                val exception = NullPointerException("searchMode is null!")
                Logger.forKey("analytics_event_creation_failed").error("searchMode is null!")
                throw exception
            }
            return SearchModeMetadata(searchMode)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SearchModeMetadata = SearchModeMetadata(
            searchMode = RandomUtil.randomString(),
        )
    }
}
