/*
 * An immutable analytics event that holds one required string, signalType, and writes it to a
 * string map under a prefix. Builder collects the value and build() rejects a missing one.
 * builderWithDefaults() seeds the builder from stub() so build() works at once, and toBuilder() or
 * copy() derive new instances.
 */
package com.uber.model.core.analytics.generated.platform.analytics.healthline

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class HealthlineSignalSent(
    private val signalType: String
) : BaseEvent() {
    open fun signalType(): String = signalType

    open class Builder(
        private var signalType: String? = null
    ) {
        open fun signalType(signalType: String): Builder = apply { this.signalType = signalType }
        /**
         * Throws NullPointerException only when signalType was never set, so an empty string still
         * counts as set.
         */
        open fun build(): HealthlineSignalSent = HealthlineSignalSent(
            signalType = signalType ?: throw NullPointerException("signalType is null!")
        )
    }

    open fun toBuilder(): Builder = Builder(signalType())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = HealthlineSignalSent(
            signalType = RandomUtil.randomString()
        )
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}signalType"] = signalType()
    }

    /**
     * Reads the runtime class, so an overriding subclass reports its own name.
     */
    override fun schemaName() = this::class.java.simpleName

    operator fun component1(): String = signalType()

    fun copy(
        signalType: String = this.signalType()
    ): HealthlineSignalSent = HealthlineSignalSent(signalType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-test, not an exact class match, so a subclass instance with the same
        // signalType also compares equal.
        if (other !is HealthlineSignalSent) return false
        if (signalType() != other.signalType()) return false
        return true
    }

    override fun hashCode(): Int = signalType().hashCode()

    override fun toString(): String = "HealthlineSignalSent(signalType=${signalType()})"
}
