/*
 * Lists the payload variants a recovery action can carry, each with a JSON name set by
 * @SerializedName and an integer code from 1 to 6. fromValue() maps an integer back to its
 * constant.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentProfileLifecycleRecoveryActionPayloadUnionType_GsonTypeAdapter::class)
enum class PaymentProfileLifecycleRecoveryActionPayloadUnionType(val value: Int) {
    /**
     * unknown
     */
    @SerializedName("unknown")
    UNKNOWN(1),

    /**
     * resetBankCardForm
     */
    @SerializedName("resetBankCardForm")
    RESET_BANK_CARD_FORM(2),

    /**
     * switchPayment
     */
    @SerializedName("switchPayment")
    SWITCH_PAYMENT(3),

    /**
     * retryRequest
     */
    @SerializedName("retryRequest")
    RETRY_REQUEST(4),

    /**
     * highlightBankCardFormField
     */
    @SerializedName("highlightBankCardFormField")
    HIGHLIGHT_BANK_CARD_FORM_FIELD(5),

    /**
     * editBankCardForm
     */
    @SerializedName("editBankCardForm")
    EDIT_BANK_CARD_FORM(6);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentProfileLifecycleRecoveryActionPayloadUnionType = when (value) {
             1 -> UNKNOWN
             2 -> RESET_BANK_CARD_FORM
             3 -> SWITCH_PAYMENT
             4 -> RETRY_REQUEST
             5 -> HIGHLIGHT_BANK_CARD_FORM_FIELD
             6 -> EDIT_BANK_CARD_FORM
            else -> UNKNOWN
        }
    }
}
