/*
 * Wraps a single nullable SerializedCheckoutActionParameters as the pre-checkout actions response,
 * using the same pattern as the request: Builder setters chain through apply, and build() and
 * toBuilder() copy the one field across. stub() fills that field through RandomUtil.nullableOf,
 * using the nested type's stub.
 */
package com.uber.model.core.generated.edge.services.money.checkout

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionParameters
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPreCheckoutActionsResponse_GsonTypeAdapter::class)
data class GetPreCheckoutActionsResponse(
    @get:JvmName("actionParameters") val actionParameters: SerializedCheckoutActionParameters? = null
) {

    class Builder(
        private var actionParameters: SerializedCheckoutActionParameters? = null
    ) {
        fun actionParameters(actionParameters: SerializedCheckoutActionParameters?) = apply { this.actionParameters = actionParameters }
        fun build(): GetPreCheckoutActionsResponse = GetPreCheckoutActionsResponse(
            actionParameters
        )
    }

    fun toBuilder() = Builder(
        actionParameters
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from stub() values, not from the null default that builder() uses.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = GetPreCheckoutActionsResponse(
            actionParameters = RandomUtil.nullableOf(SerializedCheckoutActionParameters.Companion::stub)
        )
    }
}
