/*
 * Represents an action that cancels a payment flow, with one optional flag named dismissFeature. A
 * Builder, from toBuilder or the companion, holds the flag until build creates a new instance, and
 * stub sets the flag from RandomUtil.
 */
package com.uber.model.core.generated.money.payment.shared.actions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentSharedCancelFlow_GsonTypeAdapter::class)
data class PaymentSharedCancelFlow(
    @get:JvmName("dismissFeature") val dismissFeature: Boolean? = null
) : BaseActionElement {

    fun toBuilder(): Builder = Builder(dismissFeature)

    open class Builder(private var dismissFeature: Boolean? = null) {

        open fun dismissFeature(dismissFeature: Boolean?): Builder = apply {
            this.dismissFeature = dismissFeature
        }

        open fun build(): PaymentSharedCancelFlow {
            return PaymentSharedCancelFlow(dismissFeature)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentSharedCancelFlow {
            // The field is a nullable Boolean, so null is a third legal state besides true and
            // false, and callers must handle it separately.
            return PaymentSharedCancelFlow(dismissFeature = RandomUtil.nullableRandomBoolean())
        }
    }
}
