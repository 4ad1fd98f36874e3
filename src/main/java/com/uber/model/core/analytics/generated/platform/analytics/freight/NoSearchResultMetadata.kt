/*
 * Records an optional reason for an empty search result as an analytics event and flattens it into
 * a string map. Instances come from the constructor, from builder() or toBuilder() followed by
 * build(), or from stub() with random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class NoSearchResultMetadata(@get:JvmName("reason") val reason: String? = null) : BaseEvent() {
    fun toBuilder() = Builder(reason)
    class Builder(private var reason: String? = null) {
        fun reason(reason: String?) = apply { this.reason = reason }
        fun build() = NoSearchResultMetadata(reason)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = NoSearchResultMetadata(reason = RandomUtil.nullableRandomString())
    }

    override fun schemaName(): String = javaClass.simpleName
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null reason adds no entry. With prefix "p." and reason "x", the map gains "p.reason"
        // mapped to "x".
        reason?.let { map.put(prefix + "reason", it.toString()) }
    }
}
