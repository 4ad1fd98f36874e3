/*
 * Carries one payment line item keyed by jobUUID: its text, its rate kept as a string, and its
 * index. It flattens these into a prefixed string map for the analytics layer. Instances are made
 * directly, through Builder, whose build rejects any unset field, or through stub, which uses
 * random values. toBuilder copies an instance's fields into a fresh Builder, and
 * builderWithDefaults does the same for a stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class PaymentLineItemMetadata(
    @get:JvmName("jobUUID") val jobUUID: String,
    @get:JvmName("paymentItemText") val paymentItemText: String,
    @get:JvmName("rate") val rate: String,
    @get:JvmName("index") val index: Int
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(jobUUID, paymentItemText, rate, index)
    }

    /**
     * rate is already a string and is written unchanged, while index becomes its decimal text.
     * With prefix "line." and index 0, the map gains "line.index" mapped to "0".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "jobUUID"] = jobUUID.toString()
        map[prefix + "paymentItemText"] = paymentItemText.toString()
        map[prefix + "rate"] = rate.toString()
        map[prefix + "index"] = index.toString()
    }

    /**
     * Returns the runtime class's simple name. A data class cannot be subclassed, so this is
     * always "PaymentLineItemMetadata".
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    open class Builder(
        private var jobUUID: String? = null,
        private var paymentItemText: String? = null,
        private var rate: String? = null,
        private var index: Int? = null
    ) {
        open fun jobUUID(jobUUID: String): Builder = apply { this.jobUUID = jobUUID }

        open fun paymentItemText(paymentItemText: String): Builder = apply { this.paymentItemText = paymentItemText }

        open fun rate(rate: String): Builder = apply { this.rate = rate }

        open fun index(index: Int): Builder = apply { this.index = index }

        /**
         * The null checks run in argument order, so if both rate and index are unset, only rate is
         * reported. Each failure is logged under analytics_event_creation_failed before the
         * exception is thrown.
         */
        open fun build(): PaymentLineItemMetadata {
            return PaymentLineItemMetadata(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                paymentItemText = paymentItemText ?: throw NullPointerException("paymentItemText is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                rate = rate ?: throw NullPointerException("rate is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                index = index ?: throw NullPointerException("index is null!".also { Logger.tag("analytics_event_creation_failed").log(it) })
            )
        }

    }

    companion object {
         @JvmStatic fun builder() = Builder()
        
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic fun stub(): PaymentLineItemMetadata {
            return PaymentLineItemMetadata(
                jobUUID = RandomUtil.randomString(),
                paymentItemText = RandomUtil.randomString(),
                rate = RandomUtil.randomString(),
                index = RandomUtil.randomInt()
            )
        }
    }
}
