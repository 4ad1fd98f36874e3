/*
 * Holds an action that names one bank card field and an error message for it, both optional.
 * toBuilder copies the current values into a mutable Builder, whose chained setters end in build,
 * which makes a new instance. The companion offers an empty builder, a stub filled from
 * RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.money.payment.bankcard.actions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBankCardHighlightField_GsonTypeAdapter::class)
data class PaymentBankCardHighlightField(
    @get:JvmName("fieldId") val fieldId: PaymentBankCardFieldId? = null,
    @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseActionElement {

    /**
     * Passes both values into the new builder, so editing the builder leaves this instance
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(fieldId, errorMessage)

    open class Builder(
        private var fieldId: PaymentBankCardFieldId? = null,
        private var errorMessage: String? = null
    ) {

        open fun fieldId(fieldId: PaymentBankCardFieldId?): Builder = apply { this.fieldId = fieldId }

        open fun errorMessage(errorMessage: String?): Builder = apply { this.errorMessage = errorMessage }

        open fun build(): PaymentBankCardHighlightField {
            return PaymentBankCardHighlightField(fieldId, errorMessage)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentBankCardHighlightField {
            return PaymentBankCardHighlightField(
                fieldId = RandomUtil.nullableRandomMemberOf(PaymentBankCardFieldId::class.java),
                errorMessage = RandomUtil.nullableRandomString())
        }
    }
}
