/*
 * Holds the optional result of a membership transaction, which is an action and a transaction
 * type, as an immutable value that is read and written through the Gson adapter named in the
 * annotation. Callers can start from builder() with both fields null, or copy an existing instance
 * with toBuilder(). They then change fields through the chained setters and call build(), which
 * checks nothing, so either field may stay null. stub() fills both fields through RandomUtil, and
 * builderWithDefaults() hands that stub to a Builder.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ExecuteMembershipTransactionResponse_GsonTypeAdapter::class)
data class ExecuteMembershipTransactionResponse(
    @get:JvmName("successAction") val successAction: MembershipAction? = null,
    @get:JvmName("transactionPerformed") val transactionPerformed: TransactionType? = null
) {

    /**
     * Copies both current values into a new Builder, so later setter calls on it leave this
     * instance unchanged.
     */
    fun toBuilder(): Builder { return Builder(successAction, transactionPerformed) }

    open class Builder(
            private var successAction: MembershipAction? = null,
            private var transactionPerformed: TransactionType? = null) {

        open fun successAction(successAction: MembershipAction?): Builder {
            this.successAction = successAction
            return this
        }

        open fun transactionPerformed(transactionPerformed: TransactionType?): Builder {
            this.transactionPerformed = transactionPerformed
            return this
        }

        open fun build(): ExecuteMembershipTransactionResponse {
            return ExecuteMembershipTransactionResponse(
                successAction = successAction,
                transactionPerformed = transactionPerformed
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ExecuteMembershipTransactionResponse {
            return ExecuteMembershipTransactionResponse(
                successAction = RandomUtil.nullableOf { MembershipAction.stub() },
                transactionPerformed = RandomUtil.nullableRandomMemberOf(TransactionType::class.java)
            )
        }
    }
}
