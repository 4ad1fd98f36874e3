/*
 * Holds three optional values that a Builder collects and build() copies into a new instance. The
 * class has no setters, and equals, hashCode and toString each cover all three values.
 */
package com.uber.model.core.generated.finprod.rewardseligibility.thrift

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ServerError_GsonTypeAdapter::class)
open class ServerError(
    private val errorCause: ServerErrorCause? = null,
    private val message: String? = null,
    private val code: ServerErrorCode? = null
) {
    open fun errorCause(): ServerErrorCause? = errorCause
    open fun message(): String? = message
    open fun code(): ServerErrorCode? = code

    /**
     * Uses is, so an instance of an open subclass with the same three values also counts as equal.
     */
    override fun equals(other: Any?): Boolean = other is ServerError && errorCause == other.errorCause && message == other.message && code == other.code

    /**
     * Hashes the same three values that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(errorCause, message, code)

    override fun toString(): String = "ServerError(errorCause=$errorCause, message=$message, code=$code)"

    open class Builder(
        private var errorCause: ServerErrorCause? = null,
        private var message: String? = null,
        private var code: ServerErrorCode? = null
    ) {
        open fun errorCause(errorCause: ServerErrorCause?) = apply { this.errorCause = errorCause }
        open fun message(message: String?) = apply { this.message = message }
        open fun code(code: ServerErrorCode?) = apply { this.code = code }
        /**
         * Reads the builder's current values, so later setter calls on the same builder do not
         * change instances already built.
         */
        open fun build(): ServerError = ServerError(errorCause, message, code)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ServerError = ServerError()
    }
}
