/*
 * Holds the analytics fields for one load tap as an immutable event that writes itself into a flat
 * string map under a prefix the caller supplies. Events are built directly or through Builder. A
 * Builder comes empty from builder(), is copied from an existing event by toBuilder(), or is
 * seeded from stub() by builderWithDefaults(). build() requires loadUuid and passes the optional
 * fields through unchanged.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadTapMetadata(
    @get:JvmName("loadUuid")
    val loadUuid: String,
    @get:JvmName("index")
    val index: Int? = null,
    @get:JvmName("hasBeenSeen")
    val hasBeenSeen: Boolean? = null,
    @get:JvmName("searchUuid")
    val searchUuid: String? = null
) : BaseEvent() {
    fun toBuilder(): LoadTapMetadata.Builder = LoadTapMetadata.Builder(loadUuid, index, hasBeenSeen, searchUuid)

    /**
     * loadUuid is always written, while each optional field gets a key only when it is non-null.
     * For example, prefix "tap." with index 3 and hasBeenSeen null yields "tap.loadUuid" and
     * "tap.index"="3", and no hasBeenSeen key at all.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "loadUuid", loadUuid)
        index?.let { map.put(prefix + "index", it.toString()) }
        hasBeenSeen?.let { map.put(prefix + "hasBeenSeen", it.toString()) }
        searchUuid?.let { map.put(prefix + "searchUuid", it.toString()) }
    }

    /**
     * Taken from the runtime class's simple name, so renaming the class changes the schema name
     * reported for every event.
     */
    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): LoadTapMetadata.Builder = LoadTapMetadata.Builder()
        @JvmStatic
        fun builderWithDefaults(): LoadTapMetadata.Builder
            = stub().toBuilder()

        @JvmStatic
        fun stub(): LoadTapMetadata = LoadTapMetadata(
            loadUuid = RandomUtil.randomString(),
            index = RandomUtil.nullableRandomInt(),
            hasBeenSeen = RandomUtil.nullableRandomBoolean(),
            searchUuid = RandomUtil.nullableRandomString())
    }
    /**
     * Every field is nullable here, including the required loadUuid, so a partly filled builder
     * can exist and be chained. The missing value is only caught when build() runs.
     */
    open class Builder (
        private var loadUuid: String? = null,
        private var index: Int? = null,
        private var hasBeenSeen: Boolean? = null,
        private var searchUuid: String? = null
    ) {
        open fun loadUuid(loadUuid: String): LoadTapMetadata.Builder {
            this.loadUuid = loadUuid
            return this
        }
        open fun index(index: Int?): LoadTapMetadata.Builder {
            this.index = index
            return this
        }
        open fun hasBeenSeen(hasBeenSeen: Boolean?): LoadTapMetadata.Builder {
            this.hasBeenSeen = hasBeenSeen
            return this
        }
        open fun searchUuid(searchUuid: String?): LoadTapMetadata.Builder {
            this.searchUuid = searchUuid
            return this
        }
        /**
         * index, hasBeenSeen and searchUuid are copied as they are, so leaving them unset gives
         * null fields rather than an error.
         */
        open fun build(): LoadTapMetadata {
            // A missing required field is reported before the exception is thrown.
            val loadUuid = this.loadUuid ?: throw NullPointerException("loadUuid is null!").apply {
                Logger.forKey("analytics_event_creation_failed").error("loadUuid is null!")
            }
            return LoadTapMetadata(loadUuid, index, hasBeenSeen, searchUuid)
        }
    }
}
