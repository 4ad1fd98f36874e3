/*
 * Represents a radius with an optional numeric value and unit string as an analytics event. The
 * Builder accepts null for either field. addToMap emits only the fields that are set.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata for location radius
 */
data class LocationRadius(
    @get:JvmName("radius") val radius: Int? = null,
    @get:JvmName("unit") val unit: String? = null
) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The Int is written as its decimal text, so radius 250 with prefix "r_" stores "250"
        // under "r_radius".
        radius?.let { map["${prefix}radius"] = it.toInt().toString() }
        unit?.let { map["${prefix}unit"] = it.toString() }
    }

    fun toBuilder(): Builder = Builder(radius, unit)

    class Builder(private var radius: Int? = null, private var unit: String? = null) {
        fun radius(radius: Int?) = apply { this.radius = radius }
        fun unit(unit: String?) = apply { this.unit = unit }
        fun build(): LocationRadius {

            return LocationRadius(
                radius, unit
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both stub values come from RandomUtil's nullable helpers, matching the nullable field
         * types.
         */
        @JvmStatic
        fun stub(): LocationRadius = LocationRadius(
            radius = RandomUtil.nullableRandomInt(),
            unit = RandomUtil.nullableRandomString()
        )
    }
}
