/*
 * Holds a number stepper's settings as five required fields: initial, minimum, maximum and step
 * values as Shorts, plus a wraps flag. An instance can come from the constructor or from a Builder
 * filled through chained setters. toBuilder copies every field into a Builder, so a changed copy
 * can be built without touching the original. stub fills all five fields with random values, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowNumberStepperSpecs_GsonTypeAdapter::class)
data class SupportWorkflowNumberStepperSpecs constructor(
    @get:JvmName("initialValue") val initialValue: Short,
    @get:JvmName("minValue") val minValue: Short,
    @get:JvmName("maxValue") val maxValue: Short,
    @get:JvmName("stepValue") val stepValue: Short,
    @get:JvmName("wraps") val wraps: Boolean
) {

    fun toBuilder(): Builder = Builder(
        initialValue = initialValue,
        minValue = minValue,
        maxValue = maxValue,
        stepValue = stepValue,
        wraps = wraps
    )

    /**
     * Fields start as null so that build can tell which ones were never set. Each setter returns
     * this same Builder, so calls can be chained.
     */
    class Builder(
        private var initialValue: Short? = null,
        private var minValue: Short? = null,
        private var maxValue: Short? = null,
        private var stepValue: Short? = null,
        private var wraps: Boolean? = null
    ) {

        fun initialValue(initialValue: Short) = apply { this.initialValue = initialValue }
        fun minValue(minValue: Short) = apply { this.minValue = minValue }
        fun maxValue(maxValue: Short) = apply { this.maxValue = maxValue }
        fun stepValue(stepValue: Short) = apply { this.stepValue = stepValue }
        fun wraps(wraps: Boolean) = apply { this.wraps = wraps }

        // Fields are checked in declaration order. If both initialValue and wraps are unset, the
        // NullPointerException names initialValue.
        fun build(): SupportWorkflowNumberStepperSpecs {
            val initialValue = this.initialValue ?: throw NullPointerException("initialValue is null!")
            val minValue = this.minValue ?: throw NullPointerException("minValue is null!")
            val maxValue = this.maxValue ?: throw NullPointerException("maxValue is null!")
            val stepValue = this.stepValue ?: throw NullPointerException("stepValue is null!")
            val wraps = this.wraps ?: throw NullPointerException("wraps is null!")
            return SupportWorkflowNumberStepperSpecs(initialValue, minValue, maxValue, stepValue, wraps)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * stub sets all five fields, and the setters accept only non-null values. So a Builder
         * from here always builds, though its values are random on each call.
         */
        @JvmStatic
        fun builderWithDefaults(): SupportWorkflowNumberStepperSpecs.Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = SupportWorkflowNumberStepperSpecs(
            initialValue = RandomUtil.randomShort(),
            minValue = RandomUtil.randomShort(),
            maxValue = RandomUtil.randomShort(),
            stepValue = RandomUtil.randomShort(),
            wraps = RandomUtil.randomBoolean()
        )
    }
}
