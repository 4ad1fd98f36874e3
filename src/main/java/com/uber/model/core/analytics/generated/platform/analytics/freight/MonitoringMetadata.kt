/*
 * An analytics event that records a monitoring outcome: a feature name, a result and an optional
 * message. `addToMap` flattens it into a string map under a caller-supplied key prefix. Instances
 * come from the constructor, from `Builder`, or from `stub()`, which fills every field with random
 * values. `Builder` accepts fields in any order and checks the two required ones only in
 * `build()`.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class MonitoringMetadata(
    @get:JvmName("featureName") val featureName: MonitoringFeatureName,
    @get:JvmName("result") val result: MonitoringResult,
    @get:JvmName("message") val message: String? = null
) : BaseEvent() {

    /**
     * Uses the runtime class's simple name; a data class cannot be subclassed, so this yields
     * `MonitoringMetadata`.
     */
    override fun schemaName(): String = "${this::class.java.simpleName}"

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Keys are the prefix plus the field name. For example, prefix "m." yields "m.featureName"
        // and "m.result". The feature name is written via `mappableWireName()`, the result via
        // `toString()`. The message key is left out entirely when message is null.
        map[prefix + "featureName"] = featureName.mappableWireName()
        map[prefix + "result"] = result.toString()
        message?.let {
            map[prefix + "message"] = it.toString()
        }
    }

    fun toBuilder(): Builder = Builder(
            featureName = featureName,
            result = result,
            message = message
        )


    open class Builder internal constructor (
        private var featureName: MonitoringFeatureName? = null,
        private var result: MonitoringResult? = null,
        private var message: String? = null
    ) {

        open fun featureName(featureName: MonitoringFeatureName) = apply { this.featureName = featureName }
        open fun result(result: MonitoringResult) = apply { this.result = result }
        open fun message(message: String?) = apply { this.message = message }

        open fun build() :
                MonitoringMetadata {
            // A missing required field is logged under the creation-failure tag and then thrown as
            // a `NullPointerException`. After both checks pass, the `!!` below cannot fail.
            if (featureName == null) {
                NullPointerException("featureName is null!").let {
                    Logger.withTag("analytics_event_creation_failed").error("featureName is null!")
                    throw it
                }
            }
            if (result == null) {
                NullPointerException("result is null!").let {
                    Logger.withTag("analytics_event_creation_failed").error("result is null!")
                    throw it
                }
            }
            return MonitoringMetadata(
                    featureName = featureName!!,
                    result = result!!,
                    message = message)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().let { it.toBuilder() }

        @JvmStatic
        fun stub() = MonitoringMetadata(
                featureName = RandomUtil.randomMemberOf(MonitoringFeatureName::class.java),
                result = RandomUtil.randomMemberOf(MonitoringResult::class.java),
                message = RandomUtil.nullableRandomString())
    }
}
