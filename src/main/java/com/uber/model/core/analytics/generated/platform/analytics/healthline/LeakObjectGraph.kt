/*
 * An immutable analytics event with a required string, LeakObjectGraphV1, and an optional string,
 * analyticsLogs, which it writes into a string map under a prefix. Builder, toBuilder(), copy()
 * and the companion factories all carry both fields. Only LeakObjectGraphV1 is checked at build(),
 * so analyticsLogs may stay null throughout. stub() takes analyticsLogs from
 * RandomUtil.nullableRandomString().
 */
package com.uber.model.core.analytics.generated.platform.analytics.healthline

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class LeakObjectGraph(
    private val LeakObjectGraphV1: String,
    private val analyticsLogs: String? = null
) : BaseEvent() {
    open fun LeakObjectGraphV1(): String = LeakObjectGraphV1

    open fun analyticsLogs(): String? = analyticsLogs

    open class Builder(
        private var LeakObjectGraphV1: String? = null,
        private var analyticsLogs: String? = null
    ) {
        open fun LeakObjectGraphV1(LeakObjectGraphV1: String): Builder = apply { this.LeakObjectGraphV1 = LeakObjectGraphV1 }
        /**
         * Accepts null, so passing null clears a value copied in by toBuilder() or
         * builderWithDefaults().
         */
        open fun analyticsLogs(analyticsLogs: String?): Builder = apply { this.analyticsLogs = analyticsLogs }
        /**
         * Only a missing LeakObjectGraphV1 raises NullPointerException, and an unset analyticsLogs
         * passes through as null.
         */
        open fun build(): LeakObjectGraph = LeakObjectGraph(
            LeakObjectGraphV1 = LeakObjectGraphV1 ?: throw NullPointerException("LeakObjectGraphV1 is null!"),
            analyticsLogs = analyticsLogs
        )
    }

    open fun toBuilder(): Builder = Builder(LeakObjectGraphV1(), analyticsLogs())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LeakObjectGraph(
            LeakObjectGraphV1 = RandomUtil.randomString(),
            analyticsLogs = RandomUtil.nullableRandomString()
        )
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}LeakObjectGraphV1"] = LeakObjectGraphV1()
        // A null analyticsLogs adds no key at all rather than a "null" string, so the entry is
        // simply absent. With prefix "p." a value "x" is stored under "p.analyticsLogs".
        analyticsLogs()?.let { map["${prefix}analyticsLogs"] = it.toString() }
    }

    override fun schemaName() = this::class.java.simpleName

    operator fun component1(): String = LeakObjectGraphV1()

    operator fun component2(): String? = analyticsLogs()

    fun copy(
        LeakObjectGraphV1: String = this.LeakObjectGraphV1(),
        analyticsLogs: String? = this.analyticsLogs()
    ): LeakObjectGraph = LeakObjectGraph(LeakObjectGraphV1, analyticsLogs)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeakObjectGraph) return false
        if (LeakObjectGraphV1() != other.LeakObjectGraphV1()) return false
        if (analyticsLogs() != other.analyticsLogs()) return false
        return true
    }

    /**
     * A null analyticsLogs contributes 0, so the hash is then LeakObjectGraphV1's hash times 31.
     */
    override fun hashCode(): Int = LeakObjectGraphV1().hashCode() * 31 + (analyticsLogs()?.hashCode() ?: 0)

    /**
     * Unlike addToMap, this prints a null analyticsLogs as the text null.
     */
    override fun toString(): String =
        "LeakObjectGraph(LeakObjectGraphV1=${LeakObjectGraphV1()}, analyticsLogs=${analyticsLogs()})"
}
