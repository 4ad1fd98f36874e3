/*
 * Holds a transaction-history response as an immutable data class whose four fields may each be
 * null. Values go in through the mutable Builder's chained setters, and build() turns any supplied
 * list into an ImmutableList before creating the response. toBuilder() goes the other way so a
 * response can be copied and changed. The companion offers an empty builder, a randomized stub(),
 * and a builder seeded from that stub, while the annotation names the Gson adapter class used for
 * JSON.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.screens.ListSection
import com.uber.model.core.generated.finprod.ubercashrewards.TransactionTags
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTransactionHistoryResponse_GsonTypeAdapter::class)
data class GetTransactionHistoryResponse(
    @get:JvmName("transactionHistory") val transactionHistory: ImmutableList<ListSection>? = null,
    @get:JvmName("finalTxnTimestamp") val finalTxnTimestamp: String? = null,
    @get:JvmName("hasFinalTransaction") val hasFinalTransaction: Boolean? = null,
    @get:JvmName("tags") val tags: ImmutableList<TransactionTags>? = null
) {

    /**
     * Setters store the caller's list reference as-is, so changes the caller makes to that list
     * before build() are still seen; only build() takes the immutable snapshot.
     */
    class Builder {
        private var transactionHistory: List<ListSection>? = null
        private var finalTxnTimestamp: String? = null
        private var hasFinalTransaction: Boolean? = null
        private var tags: List<TransactionTags>? = null

        constructor()
        /**
         * toBuilder() uses this constructor to seed all four fields at once, so the new builder
         * starts equal to the response it came from.
         */
        constructor(
            transactionHistory: List<ListSection>?,
            finalTxnTimestamp: String?,
            hasFinalTransaction: Boolean?,
            tags: List<TransactionTags>?
        ) : this() {
            this.transactionHistory = transactionHistory
            this.finalTxnTimestamp = finalTxnTimestamp
            this.hasFinalTransaction = hasFinalTransaction
            this.tags = tags
        }

        /**
         * Each setter returns the same Builder so calls can be chained, and passing null clears
         * the field.
         */
        fun transactionHistory(transactionHistory: List<ListSection>?): Builder {
            this.transactionHistory = transactionHistory
            return this
        }

        fun finalTxnTimestamp(finalTxnTimestamp: String?): Builder {
            this.finalTxnTimestamp = finalTxnTimestamp
            return this
        }

        fun hasFinalTransaction(hasFinalTransaction: Boolean?): Builder {
            this.hasFinalTransaction = hasFinalTransaction
            return this
        }

        fun tags(tags: List<TransactionTags>?): Builder {
            this.tags = tags
            return this
        }

        /**
         * Null lists stay null rather than becoming empty. Only non-null lists are passed to
         * ImmutableList.copyOf.
         */
        fun build(): GetTransactionHistoryResponse {
            return GetTransactionHistoryResponse(
                transactionHistory = transactionHistory?.let { ImmutableList.copyOf(it) },
                finalTxnTimestamp = finalTxnTimestamp,
                hasFinalTransaction = hasFinalTransaction,
                tags = tags?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    fun toBuilder(): Builder {
        // The stored ImmutableList values are passed where the Builder expects List parameters.
        return Builder(transactionHistory,finalTxnTimestamp,hasFinalTransaction,tags)
    }

    companion object {
        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        /**
         * Because stub() fills each field with a random value or null, a builder from here starts
         * with unpredictable contents, so a test must set every field it depends on.
         */
        @JvmStatic fun builderWithDefaults(): Builder {
            return GetTransactionHistoryResponse.stub().toBuilder()
        }

        /**
         * The ?.let shows each list helper can return null; a non-null list of ListSection or
         * TransactionTags stubs is turned into an ImmutableList the same way build() does it.
         */
        @JvmStatic fun stub(): GetTransactionHistoryResponse {
            return GetTransactionHistoryResponse(
                transactionHistory = RandomUtil.nullableRandomListOf { ListSection.stub() }?.let { ImmutableList.copyOf(it) },
                finalTxnTimestamp = RandomUtil.nullableRandomString(),
                hasFinalTransaction = RandomUtil.nullableRandomBoolean(),
                tags = RandomUtil.nullableRandomListOf { TransactionTags.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
