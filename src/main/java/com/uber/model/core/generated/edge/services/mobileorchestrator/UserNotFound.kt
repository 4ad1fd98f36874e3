/*
 * Wraps one optional message as an immutable value; instances come from the constructor, from a
 * Builder whose setters return the Builder itself so calls chain, or from stub(), which leaves the
 * message null.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UserNotFound_GsonTypeAdapter::class)
open class UserNotFound(
    private val message: String? = null
) {
    open fun message(): String? = message

    override fun equals(other: Any?): Boolean = other is UserNotFound && message == other.message

    override fun hashCode(): Int = java.util.Objects.hash(message)

    override fun toString(): String = "UserNotFound(message=$message)"

    open class Builder(
        private var message: String? = null
    ) {
        open fun message(message: String?) = apply { this.message = message }
        /**
         * build() copies the current message, so changing the Builder afterwards leaves built
         * instances unchanged.
         */
        open fun build(): UserNotFound = UserNotFound(message)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): UserNotFound = UserNotFound()
    }
}
