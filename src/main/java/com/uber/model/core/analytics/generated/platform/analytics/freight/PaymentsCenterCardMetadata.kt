/*
 * Records a job identifier together with a payment count as an analytics event that is flattened
 * into a string map under a prefix the caller gives. Both fields are required: the Builder holds
 * them as nullable until they are set, and build() reports and throws for whichever one is
 * missing. toBuilder(), copy() and the companion's stub() are other ways to obtain instances, and
 * the stub uses random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
open class PaymentsCenterCardMetadata(
    @get:JvmName("jobUUID") open val jobUUID: String,
    @get:JvmName("numPayments") open val numPayments: Int
) : BaseEvent() {

    /**
     * Create a builder initialized with this object.
     */
    open fun toBuilder(): Builder = Builder(
        jobUUID = jobUUID,
        numPayments = numPayments
    )

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED")
    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "jobUUID", jobUUID.toString())
        // The count is written as decimal text, so 3 becomes "3"; any Int, including zero or a
        // negative number, passes through unchecked.
        map.put(prefix + "numPayments", numPayments.toString())
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): String = jobUUID

    fun component2(): Int = numPayments

    fun copy(jobUUID: String = this.jobUUID, numPayments: Int = this.numPayments): PaymentsCenterCardMetadata =
        PaymentsCenterCardMetadata(jobUUID, numPayments)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentsCenterCardMetadata) return false
        if (jobUUID != other.jobUUID) return false
        return numPayments == other.numPayments
    }

    /**
     * With jobUUID "a" (hash 97) and numPayments 2, the hash is 97 * 31 + 2 = 3009, because an Int
     * hashes to itself.
     */
    override fun hashCode(): Int = jobUUID.hashCode() * 31 + numPayments.hashCode()

    override fun toString(): String =
        "PaymentsCenterCardMetadata(jobUUID=$jobUUID, numPayments=$numPayments)"

    /**
     * Builder for PaymentsCenterCardMetadata
     */
    open class Builder(
        private var jobUUID: String? = null,
        private var numPayments: Int? = null
    ) {

        open fun jobUUID(jobUUID: String): Builder = apply {
            this.jobUUID = jobUUID
        }

        open fun numPayments(numPayments: Int): Builder = apply {
            this.numPayments = numPayments
        }

        open fun build(): PaymentsCenterCardMetadata {
            // jobUUID is checked before numPayments, so if both are unset only the jobUUID failure
            // is reported and thrown.
            return PaymentsCenterCardMetadata(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also { Logger.forEvent("analytics_event_creation_failed").report("jobUUID is null!") },
                numPayments = numPayments ?: throw NullPointerException("numPayments is null!").also { Logger.forEvent("analytics_event_creation_failed").report("numPayments is null!") },
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults(): Builder {
            // The stub supplies both required values, so build() on this builder succeeds without
            // any further setter calls.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() =
            PaymentsCenterCardMetadata(
                jobUUID = RandomUtil.randomString(),
                numPayments = RandomUtil.randomInt(),
            )

    }
}
