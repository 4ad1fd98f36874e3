/*
 * Reports a risk action as a flat string map in which type is required and the other three fields
 * are optional. The primary constructor has no defaults, so Kotlin callers must pass every
 * argument. The Builder lets callers set only what they have.
 */
package com.uber.model.core.analytics.generated.platform.analytics.risk

import app.analytics4.BaseEvent

/** What a risk action tracker reports with each event: the action, its flow, use case and feature. */
data class RiskActionMetadata(
    @get:JvmName("type") val type: String,
    @get:JvmName("riskIntegration") val riskIntegration: RiskIntegration?,
    @get:JvmName("paymentUseCaseKey") val paymentUseCaseKey: String?,
    @get:JvmName("feature") val feature: String?
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "type"] = type
        // RiskIntegration has no toString override, so this writes the constant name, such as
        // "PAYMENT_PROFILE_MANAGEMENT".
        riskIntegration?.let { map[prefix + "riskIntegration"] = it.toString() }
        paymentUseCaseKey?.let { map[prefix + "paymentUseCaseKey"] = it }
        feature?.let { map[prefix + "feature"] = it }
    }

    override fun schemaName() = javaClass.simpleName

    class Builder {
        private var type: String? = null
        private var riskIntegration: RiskIntegration? = null
        private var paymentUseCaseKey: String? = null
        private var feature: String? = null

        fun type(type: String) = apply { this.type = type }
        fun riskIntegration(riskIntegration: RiskIntegration?) = apply { this.riskIntegration = riskIntegration }
        fun paymentUseCaseKey(paymentUseCaseKey: String?) = apply { this.paymentUseCaseKey = paymentUseCaseKey }
        fun feature(feature: String?) = apply { this.feature = feature }

        /**
         * build throws NullPointerException("type is null!") when type was never set. The other
         * fields may stay null.
         */
        fun build() = RiskActionMetadata(type ?: throw NullPointerException("type is null!"),
            riskIntegration, paymentUseCaseKey, feature)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
