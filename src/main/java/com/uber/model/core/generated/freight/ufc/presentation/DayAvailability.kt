/*
 * Pairs a day of the week with optional availability text as an immutable value, built directly or
 * through a Builder. toBuilder copies both fields out so a value can be edited and rebuilt, and
 * stub fills them from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DayAvailability_GsonTypeAdapter::class)
data class DayAvailability(
    @get:JvmName("dayOfWeek") val dayOfWeek: DayOfWeek,
    @get:JvmName("availabilityText") val availabilityText: String? = null
) {
    fun toBuilder(): Builder = Builder(dayOfWeek, availabilityText)

    class Builder(
        private var dayOfWeek: DayOfWeek? = null,
        private var availabilityText: String? = null
    ) {
        fun dayOfWeek(dayOfWeek: DayOfWeek) = apply { this.dayOfWeek = dayOfWeek }
        // Accepts null, unlike dayOfWeek, so a caller can clear text copied in by toBuilder.
        fun availabilityText(availabilityText: String?) = apply { this.availabilityText = availabilityText }
        // Only dayOfWeek is required; availabilityText passes through unchanged, so leaving it
        // unset or setting null both give null.
        fun build(): DayAvailability = DayAvailability(
            dayOfWeek = dayOfWeek ?: throw NullPointerException("dayOfWeek is null!"),
            availabilityText = availabilityText
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * availabilityText comes from RandomUtil.nullableRandomString, matching the field's
         * nullable type.
         */
        @JvmStatic
        fun stub(): DayAvailability = DayAvailability(
            dayOfWeek = RandomUtil.randomMemberOf(DayOfWeek::class.java),
            availabilityText = RandomUtil.nullableRandomString()
        )
    }
}
