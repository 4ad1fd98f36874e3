/*
 * Immutable holder for five optional values; the Builder gathers them through chained setters and
 * build passes them to the constructor in the same order, while stub returns an instance with all
 * five null. equals, hashCode and toString all read the backing fields rather than the open
 * accessors, so a subclass that overrides an accessor does not change equality or hashing.
 */
package com.uber.model.core.generated.rtapi.models.location

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SensorData_GsonTypeAdapter::class)
open class SensorData(
    private val stepCount: Int? = null,
    private val stepsDetected: Int? = null,
    private val pressure: Double? = null,
    private val light: Double? = null,
    private val availableSensorNames: ImmutableList<String>? = null
) {
    open fun stepCount(): Int? = stepCount
    open fun stepsDetected(): Int? = stepsDetected
    open fun pressure(): Double? = pressure
    open fun light(): Double? = light
    open fun availableSensorNames(): ImmutableList<String>? = availableSensorNames

    /**
     * The is-check accepts subclasses; availableSensorNames compares element by element in order,
     * as ImmutableList equality does.
     */
    override fun equals(other: Any?): Boolean = other is SensorData && stepCount == other.stepCount && stepsDetected == other.stepsDetected && pressure == other.pressure && light == other.light && availableSensorNames == other.availableSensorNames

    /**
     * Objects.hash hashes each null field as 0 and combines the five in declaration order.
     */
    override fun hashCode(): Int = java.util.Objects.hash(stepCount, stepsDetected, pressure, light, availableSensorNames)

    override fun toString(): String = "SensorData(stepCount=$stepCount, stepsDetected=$stepsDetected, pressure=$pressure, light=$light, availableSensorNames=$availableSensorNames)"

    open class Builder(
        private var stepCount: Int? = null,
        private var stepsDetected: Int? = null,
        private var pressure: Double? = null,
        private var light: Double? = null,
        private var availableSensorNames: ImmutableList<String>? = null
    ) {
        open fun stepCount(stepCount: Int?) = apply { this.stepCount = stepCount }
        open fun stepsDetected(stepsDetected: Int?) = apply { this.stepsDetected = stepsDetected }
        open fun pressure(pressure: Double?) = apply { this.pressure = pressure }
        open fun light(light: Double?) = apply { this.light = light }
        open fun availableSensorNames(availableSensorNames: ImmutableList<String>?) = apply { this.availableSensorNames = availableSensorNames }
        /**
         * Each call makes a new SensorData, so the Builder can be reused and later setter calls
         * leave earlier results untouched.
         */
        open fun build(): SensorData = SensorData(stepCount, stepsDetected, pressure, light, availableSensorNames)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SensorData = SensorData()
    }
}
