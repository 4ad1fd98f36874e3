/*
 * An immutable analytics event that carries one required Int, recoveredLaunchCrashCount, and
 * writes it into a string map as decimal text. Builder holds the value as a nullable Int so an
 * unset count can be told apart from zero, and build() rejects the unset case.
 * builderWithDefaults() starts from stub(), which takes its count from RandomUtil.randomInt().
 * toBuilder() and copy() derive new instances.
 */
package com.uber.model.core.analytics.generated.platform.analytics.healthline

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class RecoveredLaunchCrashCount(
    private val recoveredLaunchCrashCount: Int
) : BaseEvent() {
    open fun recoveredLaunchCrashCount(): Int = recoveredLaunchCrashCount

    open class Builder(
        private var recoveredLaunchCrashCount: Int? = null
    ) {
        open fun recoveredLaunchCrashCount(recoveredLaunchCrashCount: Int): Builder = apply { this.recoveredLaunchCrashCount = recoveredLaunchCrashCount }
        /**
         * Zero and negative counts pass, and only a count that was never set throws
         * NullPointerException.
         */
        open fun build(): RecoveredLaunchCrashCount = RecoveredLaunchCrashCount(
            recoveredLaunchCrashCount = recoveredLaunchCrashCount ?: throw NullPointerException("recoveredLaunchCrashCount is null!")
        )
    }

    open fun toBuilder(): Builder = Builder(recoveredLaunchCrashCount())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RecoveredLaunchCrashCount(
            recoveredLaunchCrashCount = RandomUtil.randomInt()
        )
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Converted with toString(), so 3 becomes "3" and -2 becomes "-2", stored under the prefix
        // followed by "recoveredLaunchCrashCount".
        map["${prefix}recoveredLaunchCrashCount"] = recoveredLaunchCrashCount().toString()
    }

    override fun schemaName() = this::class.java.simpleName

    operator fun component1(): Int = recoveredLaunchCrashCount()

    fun copy(
        recoveredLaunchCrashCount: Int = this.recoveredLaunchCrashCount()
    ): RecoveredLaunchCrashCount = RecoveredLaunchCrashCount(recoveredLaunchCrashCount)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecoveredLaunchCrashCount) return false
        // Compares the unboxed Int values, so two instances built with the count 0 are equal.
        return recoveredLaunchCrashCount() == other.recoveredLaunchCrashCount()
    }

    /**
     * An Int's hash is its own value, so a count of 7 hashes to 7 and equal counts always share a
     * hash.
     */
    override fun hashCode(): Int = recoveredLaunchCrashCount().hashCode()

    override fun toString(): String =
        "RecoveredLaunchCrashCount(recoveredLaunchCrashCount=${recoveredLaunchCrashCount()})"
}
