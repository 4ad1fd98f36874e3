/*
 * Wraps one optional confirmation token with value equality, a Builder and an all-null stub. JSON
 * goes through the type adapter named in its annotation.
 */
package com.uber.model.core.generated.edge.services.subscriptions

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(U4BContext_GsonTypeAdapter::class)
open class U4BContext(
    private val confirmationToken: String? = null
) {
    open fun confirmationToken(): String? = confirmationToken

    /**
     * Equality and hashCode depend only on the token, so two instances with null tokens are equal.
     */
    override fun equals(other: Any?): Boolean = other is U4BContext && confirmationToken == other.confirmationToken

    override fun hashCode(): Int = java.util.Objects.hash(confirmationToken)

    override fun toString(): String = "U4BContext(confirmationToken=$confirmationToken)"

    open class Builder(
        private var confirmationToken: String? = null
    ) {
        open fun confirmationToken(confirmationToken: String?) = apply { this.confirmationToken = confirmationToken }
        open fun build(): U4BContext = U4BContext(confirmationToken)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): U4BContext = U4BContext()
    }
}
