/*
 * An immutable analytics event that holds two required strings, a load UUID and a price alert
 * status, and writes them as prefixed entries into a string map for BaseEvent. Instances come from
 * the constructor, from Builder, or from the companion. builder() starts empty and needs both
 * setters, while builderWithDefaults() starts from stub() so build() succeeds without any setter.
 * toBuilder() and copy() each derive a new instance from an existing one, and the original object
 * never changes.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class WatchedLoadsTapMetaData(
    private val loadUuid: String,
    private val priceAlertStatus: String
) : BaseEvent() {
    open fun loadUuid(): String = loadUuid

    open fun priceAlertStatus(): String = priceAlertStatus

    open class Builder(
        private var loadUuid: String? = null,
        private var priceAlertStatus: String? = null
    ) {
        open fun loadUuid(loadUuid: String): Builder = apply { this.loadUuid = loadUuid }
        open fun priceAlertStatus(priceAlertStatus: String): Builder = apply { this.priceAlertStatus = priceAlertStatus }
        /**
         * Both fields must be set before build(), or it throws NullPointerException naming the
         * missing field, with loadUuid checked first.
         */
        open fun build(): WatchedLoadsTapMetaData = WatchedLoadsTapMetaData(
            loadUuid = loadUuid ?: throw NullPointerException("loadUuid is null!"),
            priceAlertStatus = priceAlertStatus ?: throw NullPointerException("priceAlertStatus is null!")
        )
    }

    open fun toBuilder(): Builder = Builder(loadUuid(), priceAlertStatus())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = WatchedLoadsTapMetaData(
            loadUuid = RandomUtil.randomString(),
            priceAlertStatus = RandomUtil.randomString()
        )
    }

    /**
     * The prefix is joined with no separator, so prefix "tap." yields the keys "tap.loadUuid" and
     * "tap.priceAlertStatus", and any existing entries under those keys are overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}loadUuid"] = loadUuid()
        map["${prefix}priceAlertStatus"] = priceAlertStatus()
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name rather than
     * WatchedLoadsTapMetaData.
     */
    override fun schemaName() = this::class.java.simpleName

    operator fun component1(): String = loadUuid()

    operator fun component2(): String = priceAlertStatus()

    fun copy(
        loadUuid: String = this.loadUuid(),
        priceAlertStatus: String = this.priceAlertStatus()
    ): WatchedLoadsTapMetaData = WatchedLoadsTapMetaData(loadUuid, priceAlertStatus)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchedLoadsTapMetaData) return false
        if (loadUuid() != other.loadUuid()) return false
        if (priceAlertStatus() != other.priceAlertStatus()) return false
        return true
    }

    /**
     * Example: field hashes 2 and 5 give 2*31+5 = 67, and the Int arithmetic wraps silently on
     * overflow.
     */
    override fun hashCode(): Int = loadUuid().hashCode() * 31 + priceAlertStatus().hashCode()

    override fun toString(): String =
        "WatchedLoadsTapMetaData(loadUuid=${loadUuid()}, priceAlertStatus=${priceAlertStatus()})"
}
