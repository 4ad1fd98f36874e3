/*
 * Holds one optional flag, where null means the value was not set, which is distinct from false.
 * The Builder copies the flag in through toBuilder and out through build without any checks, so
 * true, false or null each survives a round trip. stub and builderWithDefaults use a random
 * nullable boolean, so they may yield any of the three values.
 */
package com.uber.model.core.generated.edge.models.time_window_picker

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Options to configure the time window picker
 */
@GsonSerializable(TimeWindowPickerOptions_GsonTypeAdapter::class)
data class TimeWindowPickerOptions(
    @get:JvmName("presentTimeWindowPickerBeforeCheckout")
    val presentTimeWindowPickerBeforeCheckout: Boolean? = null
) {

    fun toBuilder() = Builder(presentTimeWindowPickerBeforeCheckout)

    class Builder(
        private var presentTimeWindowPickerBeforeCheckout: Boolean? = null
    ) {

        fun presentTimeWindowPickerBeforeCheckout(presentTimeWindowPickerBeforeCheckout: Boolean?) = apply {
            this.presentTimeWindowPickerBeforeCheckout = presentTimeWindowPickerBeforeCheckout
        }

        fun build(): TimeWindowPickerOptions {
            return TimeWindowPickerOptions(presentTimeWindowPickerBeforeCheckout)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): TimeWindowPickerOptions {
            return TimeWindowPickerOptions(
                presentTimeWindowPickerBeforeCheckout = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
