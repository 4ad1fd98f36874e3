/*
 * Lists the kinds of workflow step, each with an integer code and a JSON name that Gson uses
 * through the annotated adapter. fromValue decodes codes 1 through 9 and falls back to UNKNOWN for
 * anything else. The members match WorkflowStepResultDataUnionType one for one, with the same
 * codes and without the Result suffix, so a step kind and its result kind share a number.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepUnionType_GsonTypeAdapter::class)
enum class WorkflowStepUnionType(val value: Int) {

    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("authenticationStep") AUTHENTICATION_STEP(2),
    @SerializedName("bankAccountEducationStep") BANK_ACCOUNT_EDUCATION_STEP(3),
    @SerializedName("flowStatusDisplayStep") FLOW_STATUS_DISPLAY_STEP(4),
    @SerializedName("webPaymentFormStep") WEB_PAYMENT_FORM_STEP(5),
    @SerializedName("riskStep") RISK_STEP(6),
    @SerializedName("paypalDisbursementTermsAndConditionsStep") PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP(7),
    @SerializedName("snapCardFormStep") SNAP_CARD_FORM_STEP(8),
    /**
     * A new member also needs a branch in fromValue; otherwise its code decodes as UNKNOWN.
     */
    @SerializedName("addBackingPaymentMethodStep") ADD_BACKING_PAYMENT_METHOD_STEP(9);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkflowStepUnionType {
            // For example, fromValue(8) gives SNAP_CARD_FORM_STEP, while fromValue(42) gives
            // UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> AUTHENTICATION_STEP
                3 -> BANK_ACCOUNT_EDUCATION_STEP
                4 -> FLOW_STATUS_DISPLAY_STEP
                5 -> WEB_PAYMENT_FORM_STEP
                6 -> RISK_STEP
                7 -> PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP
                8 -> SNAP_CARD_FORM_STEP
                9 -> ADD_BACKING_PAYMENT_METHOD_STEP
                else -> UNKNOWN
            }
        }
    }
}
