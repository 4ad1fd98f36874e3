/*
 * Wraps an optional LocationManagerVersion as an analytics event. The field is nullable with a
 * default, so the Builder's build never fails. An empty builder yields an event whose addToMap
 * adds nothing.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * metadata for the location manager
 */
data class LocationManagerMetadata(@get:JvmName("version") val version: LocationManagerVersion? = null) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null version adds no key at all, rather than a placeholder. Otherwise the value's
        // toString is stored under the prefix plus "version".
        version?.let { map["${prefix}version"] = it.toString() }
    }

    fun toBuilder(): Builder = Builder(version)

    class Builder(private var version: LocationManagerVersion? = null) {
        fun version(version: LocationManagerVersion?) = apply { this.version = version }
        fun build(): LocationManagerMetadata {

            return LocationManagerMetadata(version)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): LocationManagerMetadata = LocationManagerMetadata(
            version = RandomUtil.nullableRandomMemberOf(LocationManagerVersion::class.java)
        )
    }
}
