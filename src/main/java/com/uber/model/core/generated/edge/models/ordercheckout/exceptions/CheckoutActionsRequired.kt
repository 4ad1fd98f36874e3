/*
 * Holds an optional code and optional serialized action parameters as an immutable value, with a
 * mutable Builder for piecemeal construction and a stub factory that fills fields through
 * RandomUtil helpers. Both toBuilder and builderWithDefaults seed a Builder from an existing
 * instance, so later edits never touch the original.
 */
package com.uber.model.core.generated.edge.models.ordercheckout.exceptions

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionParameters
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutActionsRequired_GsonTypeAdapter::class)
data class CheckoutActionsRequired(
    @get:JvmName("code") val code: CheckoutActionsRequiredCode? = null,
    @get:JvmName("actionParameters") val actionParameters: SerializedCheckoutActionParameters? = null
) {
    /**
     * Copies both current values into a new Builder, so calling build on it unchanged gives an
     * instance equal to this one, because data-class equality compares both properties.
     */
    fun toBuilder() = Builder(code, actionParameters)
    class Builder(
        private var code: CheckoutActionsRequiredCode? = null,
        private var actionParameters: SerializedCheckoutActionParameters? = null
    ) {
        fun code(code: CheckoutActionsRequiredCode?) = apply { this.code = code }
        fun actionParameters(actionParameters: SerializedCheckoutActionParameters?) = apply { this.actionParameters = actionParameters }
        fun build() = CheckoutActionsRequired(code, actionParameters)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @Suppress("unused")
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = CheckoutActionsRequired(
            code = RandomUtil.nullableRandomMemberOf(CheckoutActionsRequiredCode::class.java),
            actionParameters = RandomUtil.nullableOf { SerializedCheckoutActionParameters.stub() }
        )
    }
}
