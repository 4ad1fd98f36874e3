/*
 * Carries the context of one payment flow step for analytics: a required payment method type and
 * flow type, plus an optional step id, payment method id and use case key. A caller either chains
 * Builder setters and calls build, which fails on the first missing required field, or starts from
 * stub's random values through builderWithDefaults. addToMap then copies the present fields into a
 * caller's map under a shared key prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata to log:
 * - The step analytics id
 * - The payment method id
 * - The use case key
 * - The payment method type
 * - The flow type
 */
data class PaymentFlowStepContextMetadata(
    @get:JvmName("paymentMethodType") val paymentMethodType: String,
    @get:JvmName("flowType") val flowType: String,
    @get:JvmName("stepAnalyticsId") val stepAnalyticsId: String? = null,
    @get:JvmName("paymentMethodId") val paymentMethodId: String? = null,
    @get:JvmName("paymentUseCaseKey") val paymentUseCaseKey: String? = null): BaseEvent() {
    /**
     * Mutable holder mirroring the data class with every field nullable. Required values are
     * checked only when build runs, not when they are set.
     */
    class Builder(
        private var paymentMethodType: String? = null,
        private var flowType: String? = null,
        private var stepAnalyticsId: String? = null,
        private var paymentMethodId: String? = null,
        private var paymentUseCaseKey: String? = null) {
        /**
         * Takes a non-null String, so a required field set here cannot be cleared back to null.
         * The optional setters below accept null to drop a value.
         */
        fun paymentMethodType(paymentMethodType: String) = apply { this.paymentMethodType = paymentMethodType }
    
        fun flowType(flowType: String) = apply { this.flowType = flowType }
    
        fun stepAnalyticsId(stepAnalyticsId: String?) = apply { this.stepAnalyticsId = stepAnalyticsId }
    
        fun paymentMethodId(paymentMethodId: String?) = apply { this.paymentMethodId = paymentMethodId }
    
        fun paymentUseCaseKey(paymentUseCaseKey: String?) = apply { this.paymentUseCaseKey = paymentUseCaseKey }
    
        /**
         * paymentMethodType is checked before flowType. If both are missing, only the
         * paymentMethodType message is logged and thrown.
         */
        fun build(): PaymentFlowStepContextMetadata {
            return PaymentFlowStepContextMetadata(
         paymentMethodType = paymentMethodType ?: throw NullPointerException("paymentMethodType is null!").also { Logger.withTag("analytics_event_creation_failed").log("paymentMethodType is null!") },
          flowType = flowType ?: throw NullPointerException("flowType is null!").also { Logger.withTag("analytics_event_creation_failed").log("flowType is null!") },
          stepAnalyticsId = stepAnalyticsId ,
          paymentMethodId = paymentMethodId ,
          paymentUseCaseKey = paymentUseCaseKey 
            )
        }
    }

    /**
     * Copies every current value, so building the result unchanged gives a record equal to this
     * one.
     */
    fun toBuilder(): Builder {
        return Builder(
         paymentMethodType = paymentMethodType,
          flowType = flowType,
          stepAnalyticsId = stepAnalyticsId,
          paymentMethodId = paymentMethodId,
          paymentUseCaseKey = paymentUseCaseKey
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() : Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentFlowStepContextMetadata {
            // The three optional fields use RandomUtil's nullable variant, matching their nullable
            // types.
            return PaymentFlowStepContextMetadata(
         paymentMethodType = RandomUtil.randomString(),
           flowType = RandomUtil.randomString(),
           stepAnalyticsId = RandomUtil.nullableRandomString(),
           paymentMethodId = RandomUtil.nullableRandomString(),
           paymentUseCaseKey = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Null optional fields leave no key behind. With prefix "step." and only paymentMethodId set
     * among the optional fields, the map gets step.paymentMethodType, step.flowType and
     * step.paymentMethodId.
     */
    override fun addToMap(prefix: kotlin.String, map: MutableMap<kotlin.String, kotlin.String>) {
        map["${prefix}paymentMethodType"] = paymentMethodType
         map["${prefix}flowType"] = flowType
         stepAnalyticsId?.let { map["${prefix}stepAnalyticsId"] = it.toString() }
         paymentMethodId?.let { map["${prefix}paymentMethodId"] = it.toString() }
         paymentUseCaseKey?.let { map["${prefix}paymentUseCaseKey"] = it.toString() }
    }

    override fun schemaName(): kotlin.String {
        return this::class.java.simpleName
    }
}
