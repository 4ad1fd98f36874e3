/*
 * Wraps an optional transaction details page as an immutable data class, serialized by the Gson
 * adapter named in its annotation. toBuilder() copies it into a mutable Builder whose build()
 * yields a new instance, and builderWithDefaults() seeds that Builder from stub().
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.screens.DetailsPage
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTransactionDetailsResponse_GsonTypeAdapter::class)
data class GetTransactionDetailsResponse(
    @get:JvmName("transactionDetailsPage") val transactionDetailsPage: DetailsPage? = null
) {

    fun toBuilder(): Builder = Builder(
        transactionDetailsPage = transactionDetailsPage
    )

    class Builder(
        private var transactionDetailsPage: DetailsPage? = null
    ) {

        // Returns the Builder through apply so the call can chain before build(), and null clears
        // the page.
        fun transactionDetailsPage(transactionDetailsPage: DetailsPage?) = apply { this.transactionDetailsPage = transactionDetailsPage }

        fun build(): GetTransactionDetailsResponse = GetTransactionDetailsResponse(
            transactionDetailsPage = transactionDetailsPage
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetTransactionDetailsResponse = GetTransactionDetailsResponse(
            transactionDetailsPage = RandomUtil.nullableOf { DetailsPage.stub() }
        )
    }
}
