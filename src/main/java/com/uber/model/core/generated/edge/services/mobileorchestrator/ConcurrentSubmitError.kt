/*
 * Holds one optional message as an immutable value, made directly, through a chaining Builder, or
 * as an empty stub; equality, hashing and the text form all depend on that message alone.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ConcurrentSubmitError_GsonTypeAdapter::class)
open class ConcurrentSubmitError(
    private val message: String? = null
) {
    open fun message(): String? = message

    /**
     * An instance of any subclass with the same message also counts as equal, since the test is an
     * is-check and not a class match.
     */
    override fun equals(other: Any?): Boolean = other is ConcurrentSubmitError && message == other.message

    /**
     * A null message, as from stub(), hashes to 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(message)

    override fun toString(): String = "ConcurrentSubmitError(message=$message)"

    open class Builder(
        private var message: String? = null
    ) {
        open fun message(message: String?) = apply { this.message = message }
        open fun build(): ConcurrentSubmitError = ConcurrentSubmitError(message)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ConcurrentSubmitError = ConcurrentSubmitError()
    }
}
