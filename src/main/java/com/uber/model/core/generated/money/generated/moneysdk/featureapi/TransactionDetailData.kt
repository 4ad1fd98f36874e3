/*
 * Carries three optional string identifiers (product, account and transaction) as an immutable
 * value whose JSON form comes from the Gson adapter named in its annotation. Instances come either
 * from the constructor, where every argument defaults to null, or from a Builder whose setters
 * return the same builder so calls chain before build. Equality, hashing and toString all cover
 * the same three fields, so values equal under equals also hash alike.
 */
package com.uber.model.core.generated.money.generated.moneysdk.featureapi

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(TransactionDetailData_GsonTypeAdapter::class)
open class TransactionDetailData(
    private val productId: String? = null,
    private val accountId: String? = null,
    private val transactionId: String? = null
) {
    open fun productId(): String? = productId
    open fun accountId(): String? = accountId
    open fun transactionId(): String? = transactionId

    override fun equals(other: Any?): Boolean = other is TransactionDetailData && productId == other.productId && accountId == other.accountId && transactionId == other.transactionId

    override fun hashCode(): Int = java.util.Objects.hash(productId, accountId, transactionId)

    override fun toString(): String = "TransactionDetailData(productId=$productId, accountId=$accountId, transactionId=$transactionId)"

    open class Builder(
        private var productId: String? = null,
        private var accountId: String? = null,
        private var transactionId: String? = null
    ) {
        open fun productId(productId: String?) = apply { this.productId = productId }
        open fun accountId(accountId: String?) = apply { this.accountId = accountId }
        open fun transactionId(transactionId: String?) = apply { this.transactionId = transactionId }
        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several instances.
         */
        open fun build(): TransactionDetailData = TransactionDetailData(productId, accountId, transactionId)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): TransactionDetailData = TransactionDetailData()
    }
}
