/*
 * Pairs a required text with a DedicatedLaneIndicatorStatus that defaults to UNKNOWN, both in the
 * constructor and in a fresh Builder. build rejects a missing text with a NullPointerException.
 * Status can only be null at build time if the Builder is constructed with null passed explicitly,
 * since the status setter accepts only non-null values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLaneIndicator_GsonTypeAdapter::class)
open class DedicatedLaneIndicator(
    private val text: String,
    private val status: DedicatedLaneIndicatorStatus = DedicatedLaneIndicatorStatus.UNKNOWN
) {
    open fun text(): String = text

    open fun status(): DedicatedLaneIndicatorStatus = status

    /**
     * Because status starts as UNKNOWN, builder().text("x").build() succeeds with status UNKNOWN,
     * and only text has to be set.
     */
    open class Builder(
        private var text: String? = null,
        private var status: DedicatedLaneIndicatorStatus? = DedicatedLaneIndicatorStatus.UNKNOWN
    ) {
        open fun text(text: String): Builder = apply { this.text = text }
        open fun status(status: DedicatedLaneIndicatorStatus): Builder = apply { this.status = status }
        open fun build(): DedicatedLaneIndicator {
            val text = this.text ?: throw NullPointerException("text is null!")
            val status = this.status ?: throw NullPointerException("status is null!")
            return DedicatedLaneIndicator(text, status)
        }
    }

    open fun toBuilder(): Builder = Builder(text(), status())

    operator fun component1(): String = text()

    operator fun component2(): DedicatedLaneIndicatorStatus = status()

    fun copy(
        text: String = text(),
        status: DedicatedLaneIndicatorStatus = status()
    ): DedicatedLaneIndicator = DedicatedLaneIndicator(text, status)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DedicatedLaneIndicator) return false
        return text() == other.text() && status() == other.status()
    }

    /**
     * Both fields are non-null, so no null fallback is needed: the hash is text's hash times 31
     * plus status's hash.
     */
    override fun hashCode(): Int = text().hashCode() * 31 + status().hashCode()

    override fun toString(): String = "DedicatedLaneIndicator(text=${text()}, status=${status()})"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * randomMemberOf picks the status from the members of DedicatedLaneIndicatorStatus, so a
         * stub may carry UNKNOWN or any other member.
         */
        @JvmStatic
        fun stub(): DedicatedLaneIndicator = DedicatedLaneIndicator(
            RandomUtil.randomString(),
            RandomUtil.randomMemberOf(DedicatedLaneIndicatorStatus::class.java)
        )
    }

}
