/*
 * Wraps an optional user context and transaction ID as an immutable data class, serialized by the
 * Gson adapter named in its annotation. Edits go through a Builder copy whose build() returns a
 * new instance, and stub() fills both fields through RandomUtil helpers.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.UserContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTransactionDetailsRequest_GsonTypeAdapter::class)
data class GetTransactionDetailsRequest(
    @get:JvmName("userContext") val userContext: UserContext? = null,
    @get:JvmName("transactionID") val transactionID: String? = null
) {

    /**
     * Seeds a Builder with both current values, so changing the Builder and calling build() leaves
     * this request untouched.
     */
    fun toBuilder(): Builder = Builder(
        userContext = userContext,
        transactionID = transactionID
    )

    class Builder(
        private var userContext: UserContext? = null,
        private var transactionID: String? = null
    ) {

        // Each setter returns this Builder via apply so calls chain, and passing null clears the
        // field.
        fun userContext(userContext: UserContext?) = apply { this.userContext = userContext }
        fun transactionID(transactionID: String?) = apply { this.transactionID = transactionID }

        fun build(): GetTransactionDetailsRequest = GetTransactionDetailsRequest(
            userContext = userContext,
            transactionID = transactionID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetTransactionDetailsRequest = GetTransactionDetailsRequest(
            userContext = RandomUtil.nullableOf { UserContext.stub() },
            transactionID = RandomUtil.nullableRandomString()
        )
    }
}
