/*
 * Holds a feature monitoring payload with two required and two optional fields. addToMap always
 * writes the required pair and writes each optional field only when it is non-null, each under the
 * prefix joined to the property name. The Builder accumulates nullable values. build() checks
 * featureName before result and throws without logging anything.
 */
package com.uber.model.core.analytics.generated.platform.analytics.cyrivik

import app.analytics4.BaseEvent

/**
 * Payload of a feature monitoring event: the feature, its result and, when known, a message and
 * the duration in microseconds.
 */
data class FeatureMonitoringMetadata(
    @get:JvmName("featureName") val featureName: String,
    @get:JvmName("result") val result: FeatureMonitoringResult,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("durationInMicros") val durationInMicros: Long? = null
) : BaseEvent() {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "featureName"] = featureName
        // Writes the result's string form, whatever FeatureMonitoringResult's toString returns.
        map[prefix + "result"] = result.toString()
        // The optional fields are written only when set.
        message?.let { map[prefix + "message"] = it }
        // A duration of 1500 is written as "1500"; a null duration adds no key at all.
        durationInMicros?.let { map[prefix + "durationInMicros"] = it.toString() }
    }

    /**
     * The data class is final, so this is always "FeatureMonitoringMetadata".
     */
    override fun schemaName() = javaClass.simpleName

    /**
     * Every parameter defaults to null, so builder() starts empty; each setter returns the builder
     * for chaining.
     */
    class Builder(
        private var featureName: String? = null,
        private var result: FeatureMonitoringResult? = null,
        private var message: String? = null,
        private var durationInMicros: Long? = null
    ) {
        fun featureName(featureName: String) = apply { this.featureName = featureName }

        fun result(result: FeatureMonitoringResult) = apply { this.result = result }

        /**
         * Passing null clears the message, so addToMap leaves it out of the map.
         */
        fun message(message: String?) = apply { this.message = message }

        fun durationInMicros(durationInMicros: Long?) = apply { this.durationInMicros = durationInMicros }

        /**
         * featureName and result are required; build() throws NullPointerException without them.
         */
        fun build(): FeatureMonitoringMetadata = FeatureMonitoringMetadata(
            featureName = featureName ?: throw NullPointerException("featureName is null!"),
            result = result ?: throw NullPointerException("result is null!"),
            message = message,
            durationInMicros = durationInMicros
        )
    }

    companion object {
        /**
         * JvmStatic lets Java call builder() as a static method of the class, not through
         * Companion.
         */
        @JvmStatic fun builder() = Builder()
    }
}
