/*
 * Carries one optional analytics event ID attached to map data, with equality, hashing, a Builder
 * for copying with changes, and a random stub() for sample instances.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MapAnalyticsData_GsonTypeAdapter::class)
data class MapAnalyticsData(
        @get:JvmName("analyticsEventID") val analyticsEventID: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapAnalyticsData) return false
        return analyticsEventID == other.analyticsEventID
    }

    override fun hashCode(): Int {
        // With a single field the hash is just that string's hash, or 0 when the ID is null.
        var result = analyticsEventID?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "MapAnalyticsData(analyticsEventID=$analyticsEventID)"
    }

    fun toBuilder() = Builder(analyticsEventID)

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        // The ID may come out null or as a random string.
        @JvmStatic fun stub() = MapAnalyticsData(
                analyticsEventID = RandomUtil.nullableRandomString()
        )
    }

    class Builder(
            private var analyticsEventID: String? = null
    ) {
        fun analyticsEventID(analyticsEventID: String?) = apply { this.analyticsEventID = analyticsEventID }
        fun build() = MapAnalyticsData(
                analyticsEventID
        )
    }
}
