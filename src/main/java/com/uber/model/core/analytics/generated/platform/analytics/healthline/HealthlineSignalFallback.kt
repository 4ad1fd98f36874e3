/*
 * An immutable analytics event that carries one required string, signalJSONString, and writes it
 * into a string map under a prefix the caller supplies. Instances are built directly, through
 * Builder, or through the companion. builder() starts empty and needs the setter before build(),
 * whereas builderWithDefaults() begins from stub(). toBuilder() and copy() produce new instances
 * from an existing one.
 */
package com.uber.model.core.analytics.generated.platform.analytics.healthline

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class HealthlineSignalFallback(
    private val signalJSONString: String
) : BaseEvent() {
    open fun signalJSONString(): String = signalJSONString

    open class Builder(
        private var signalJSONString: String? = null
    ) {
        open fun signalJSONString(signalJSONString: String): Builder = apply { this.signalJSONString = signalJSONString }
        /**
         * Throws NullPointerException if signalJSONString was never set, and stores the string
         * unchanged, with no JSON parsing or validation here.
         */
        open fun build(): HealthlineSignalFallback = HealthlineSignalFallback(
            signalJSONString = signalJSONString ?: throw NullPointerException("signalJSONString is null!")
        )
    }

    open fun toBuilder(): Builder = Builder(signalJSONString())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = HealthlineSignalFallback(
            signalJSONString = RandomUtil.randomString()
        )
    }

    /**
     * With prefix "hl_" the entry is keyed "hl_signalJSONString", and any earlier value under that
     * key is replaced.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}signalJSONString"] = signalJSONString()
    }

    override fun schemaName() = this::class.java.simpleName

    operator fun component1(): String = signalJSONString()

    fun copy(
        signalJSONString: String = this.signalJSONString()
    ): HealthlineSignalFallback = HealthlineSignalFallback(signalJSONString)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthlineSignalFallback) return false
        if (signalJSONString() != other.signalJSONString()) return false
        return true
    }

    override fun hashCode(): Int = signalJSONString().hashCode()

    override fun toString(): String = "HealthlineSignalFallback(signalJSONString=${signalJSONString()})"
}
