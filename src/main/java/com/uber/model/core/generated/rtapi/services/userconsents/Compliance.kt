/*
 * Holds three optional consent-compliance fields: two flags and a timestamp kept as raw text with
 * no parsing. equals, hashCode and toString cover all three fields. A chaining Builder copies its
 * current values into a new instance on build.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Compliance_GsonTypeAdapter::class)
open class Compliance(
    private val compliant: Boolean? = null,
    private val deferred: Boolean? = null,
    private val timestamp: String? = null
) {
    open fun compliant(): Boolean? = compliant
    open fun deferred(): Boolean? = deferred
    open fun timestamp(): String? = timestamp

    /**
     * A null-safe, field-by-field comparison; a subclass instance with equal values also matches.
     */
    override fun equals(other: Any?): Boolean = other is Compliance && compliant == other.compliant && deferred == other.deferred && timestamp == other.timestamp

    /**
     * A null counts as 0, so stub() hashes to 31^3 = 29791.
     */
    override fun hashCode(): Int = java.util.Objects.hash(compliant, deferred, timestamp)

    override fun toString(): String = "Compliance(compliant=$compliant, deferred=$deferred, timestamp=$timestamp)"

    open class Builder(
        private var compliant: Boolean? = null,
        private var deferred: Boolean? = null,
        private var timestamp: String? = null
    ) {
        open fun compliant(compliant: Boolean?) = apply { this.compliant = compliant }
        open fun deferred(deferred: Boolean?) = apply { this.deferred = deferred }
        open fun timestamp(timestamp: String?) = apply { this.timestamp = timestamp }
        /**
         * Setter calls made after this one don't affect the instance already built.
         */
        open fun build(): Compliance = Compliance(compliant, deferred, timestamp)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Compliance = Compliance()
    }
}
