/*
 * Describes an integer counter card with required min, max, defaultValue and delta, plus optional
 * title, subtitle and type, serialized via the annotated Gson adapter. The Builder holds the
 * required Ints as nullable Int so that build can tell an unset field from a real zero. toBuilder
 * seeds a builder from an existing card, and builderWithDefaults does the same from a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IntegerCounterCard_GsonTypeAdapter::class)
data class IntegerCounterCard(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("min") val min: Int,
    @get:JvmName("max") val max: Int,
    @get:JvmName("defaultValue") val defaultValue: Int,
    @get:JvmName("delta") val delta: Int,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("type") val type: IntegerCounterCardType? = null,
) {

    fun toBuilder() = Builder(
        title = title,
        min = min,
        max = max,
        defaultValue = defaultValue,
        delta = delta,
        subtitle = subtitle,
        type = type,
    )

    /**
     * Unset Int slots are null rather than 0, so builder().build() throws instead of producing a
     * card whose bounds are all zero.
     */
    open class Builder(
        private var title: String? = null,
        private var min: Int? = null,
        private var max: Int? = null,
        private var defaultValue: Int? = null,
        private var delta: Int? = null,
        private var subtitle: String? = null,
        private var type: IntegerCounterCardType? = null,
    ) {
        open fun title(title: String?) = apply { this.title = title }

        open fun min(min: Int) = apply { this.min = min }

        open fun max(max: Int) = apply { this.max = max }

        open fun defaultValue(defaultValue: Int) = apply { this.defaultValue = defaultValue }

        open fun delta(delta: Int) = apply { this.delta = delta }

        open fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        open fun type(type: IntegerCounterCardType?) = apply { this.type = type }

        // Checks min, max, defaultValue, then delta. For example, a builder with only min(0) and
        // max(10) set throws "defaultValue is null!". The values are passed through unchanged, and
        // build does not compare them with each other.
        open fun build(): IntegerCounterCard = IntegerCounterCard(
            title = title,
            min = min ?: throw NullPointerException("min is null!"),
            max = max ?: throw NullPointerException("max is null!"),
            defaultValue = defaultValue ?: throw NullPointerException("defaultValue is null!"),
            delta = delta ?: throw NullPointerException("delta is null!"),
            subtitle = subtitle,
            type = type,
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Each Int is drawn by its own RandomUtil.randomInt call, so a stub's min, max and
         * defaultValue carry no ordering with respect to each other.
         */
        @JvmStatic
        fun stub() = IntegerCounterCard(
            title = RandomUtil.nullableRandomString(),
            min = RandomUtil.randomInt(),
            max = RandomUtil.randomInt(),
            defaultValue = RandomUtil.randomInt(),
            delta = RandomUtil.randomInt(),
            subtitle = RandomUtil.nullableRandomString(),
            type = RandomUtil.nullableRandomMemberOf(IntegerCounterCardType::class.java),
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

    }
}
