/*
 * Holds a distance value with its unit and an optional method and source, as an immutable value
 * that Gson handles through Distance_GsonTypeAdapter. Builder mirrors the fields: toBuilder()
 * copies them out, and build() makes a new Distance, so edits never change an existing instance.
 * stub() and builderWithDefaults() fill the fields from RandomUtil, using its nullable helpers for
 * method and source.
 */
package com.uber.model.core.generated.freight.common.measurement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Distance_GsonTypeAdapter::class)
data class Distance(
    @get:JvmName("distance") val distance: Double,
    @get:JvmName("unit") val unit: DistanceUnit = DistanceUnit.UNKNOWN,
    @get:JvmName("method") val method: DistanceMethod? = null,
    @get:JvmName("source") val source: DistanceSource? = null
) {

    fun toBuilder() = Builder(
        distance = distance,
        unit = unit,
        method = method,
        source = source
    )

    /**
     * Serves as a builder for [Distance].
     */
    open class Builder(
        private var distance: Double? = null,
        private var unit: DistanceUnit? = DistanceUnit.UNKNOWN,
        private var method: DistanceMethod? = null,
        private var source: DistanceSource? = null
    ) {

        open fun distance(distance: Double) = apply { this.distance = distance }
        open fun unit(unit: DistanceUnit) = apply { this.unit = unit }
        // Accepts null, unlike unit(), because method is optional on Distance.
        open fun method(method: DistanceMethod?) = apply { this.method = method }
        open fun source(source: DistanceSource?) = apply { this.source = source }

        // Only distance and unit are checked. distance starts null in builder() and must be set
        // before build(), while a null method or source passes through unchanged.
        open fun build() = Distance(
            distance = distance ?: throw NullPointerException("distance is null!"),
            unit = unit ?: throw NullPointerException("unit is null!"),
            method = method,
            source = source
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = Distance(
            distance = RandomUtil.randomDouble(),
            unit = RandomUtil.randomMemberOf(DistanceUnit::class.java),
            method = RandomUtil.nullableRandomMemberOf(DistanceMethod::class.java),
            source = RandomUtil.nullableRandomMemberOf(DistanceSource::class.java)
        )
    }
}
