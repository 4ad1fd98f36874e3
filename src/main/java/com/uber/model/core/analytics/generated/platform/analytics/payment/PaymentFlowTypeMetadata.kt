/*
 * Wraps a single required flow type string as an analytics event. It is built through Builder,
 * which throws if the value was never set, or from stub's random string, and written by addToMap
 * as one prefixed map entry.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata to log:
 * - The type of flow
 */
data class PaymentFlowTypeMetadata(
    @get:JvmName("flowType") val flowType: String): BaseEvent() {
    class Builder(
        private var flowType: String? = null) {
        fun flowType(flowType: String) = apply { this.flowType = flowType }
    
        /**
         * When flowType is unset, the message is logged under the analytics_event_creation_failed
         * tag before the NullPointerException propagates.
         */
        fun build(): PaymentFlowTypeMetadata {
            return PaymentFlowTypeMetadata(
         flowType = flowType ?: throw NullPointerException("flowType is null!").also { Logger.withTag("analytics_event_creation_failed").log("flowType is null!") }
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
         flowType = flowType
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
        fun stub(): PaymentFlowTypeMetadata {
            return PaymentFlowTypeMetadata(
         flowType = RandomUtil.randomString()
            )
        }
    }

    override fun addToMap(prefix: kotlin.String, map: MutableMap<kotlin.String, kotlin.String>) {
        // Always exactly one entry, for example prefix "x_" writes key x_flowType, replacing any
        // earlier value there.
        map["${prefix}flowType"] = flowType
    }

    override fun schemaName(): kotlin.String {
        return this::class.java.simpleName
    }
}
