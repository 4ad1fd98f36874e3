/*
 * Holds two optional integers, a display count cap and a reset period in days, in an immutable
 * data class with a Builder. No range checks run anywhere. Zero, negative and null values pass
 * through build and toBuilder unchanged, so what such values mean is left to the code that reads
 * them.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ImpressionCapConfig_GsonTypeAdapter::class)
data class ImpressionCapConfig(
    @get:JvmName("maxDisplayCount")
    val maxDisplayCount: Int? = null,
    @get:JvmName("resetFrequencyDays")
    val resetFrequencyDays: Int? = null,
) {

    class Builder(
        private var maxDisplayCount: Int? = null,
        private var resetFrequencyDays: Int? = null,
    ) {

        fun maxDisplayCount(maxDisplayCount: Int?) =
            apply { this.maxDisplayCount = maxDisplayCount }
        fun resetFrequencyDays(resetFrequencyDays: Int?) =
            apply { this.resetFrequencyDays = resetFrequencyDays }

        /**
         * For example, builder().maxDisplayCount(3).build() yields maxDisplayCount 3 and
         * resetFrequencyDays null, because unset Builder fields keep their null default.
         */
        fun build() =
            ImpressionCapConfig(
                maxDisplayCount = maxDisplayCount,
                resetFrequencyDays = resetFrequencyDays,
            )

    }

    fun toBuilder() =
        Builder(
            maxDisplayCount = maxDisplayCount,
            resetFrequencyDays = resetFrequencyDays,
        )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            ImpressionCapConfig(
                maxDisplayCount = RandomUtil.nullableRandomInt(),
                resetFrequencyDays = RandomUtil.nullableRandomInt(),
            )

    }

}
