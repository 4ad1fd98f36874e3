/*
 * Lists the kinds of payload a workflow step result can carry, each with an integer code and a
 * JSON name. Gson reads and writes the names from SerializedName through the adapter named in the
 * annotation, while fromValue turns an integer code back into a member. A code this enum does not
 * list becomes UNKNOWN instead of throwing.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepResultDataUnionType_GsonTypeAdapter::class)
enum class WorkflowStepResultDataUnionType(val value: Int) {

    /**
     * UNKNOWN has code 1, not 0, and is also the value fromValue returns for any code it does not
     * recognise.
     */
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("authenticationStepResult") AUTHENTICATION_STEP_RESULT(2),
    @SerializedName("bankAccountEducationStepResult") BANK_ACCOUNT_EDUCATION_STEP_RESULT(3),
    @SerializedName("flowStatusDisplayStepResult") FLOW_STATUS_DISPLAY_STEP_RESULT(4),
    @SerializedName("webPaymentFormStepResult") WEB_PAYMENT_FORM_STEP_RESULT(5),
    @SerializedName("riskStepResult") RISK_STEP_RESULT(6),
    @SerializedName("paypalDisbursementTermsAndConditionsStepResult") PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP_RESULT(7),
    @SerializedName("snapCardFormStepResult") SNAP_CARD_FORM_STEP_RESULT(8),
    /**
     * A new member also needs a matching branch in fromValue; without one, its code decodes as
     * UNKNOWN.
     */
    @SerializedName("addBackingPaymentMethodStepResult") ADD_BACKING_PAYMENT_METHOD_STEP_RESULT(9);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkflowStepResultDataUnionType {
            // For example, fromValue(5) gives WEB_PAYMENT_FORM_STEP_RESULT, while fromValue(0) or
            // fromValue(10) gives UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> AUTHENTICATION_STEP_RESULT
                3 -> BANK_ACCOUNT_EDUCATION_STEP_RESULT
                4 -> FLOW_STATUS_DISPLAY_STEP_RESULT
                5 -> WEB_PAYMENT_FORM_STEP_RESULT
                6 -> RISK_STEP_RESULT
                7 -> PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP_RESULT
                8 -> SNAP_CARD_FORM_STEP_RESULT
                9 -> ADD_BACKING_PAYMENT_METHOD_STEP_RESULT
                else -> UNKNOWN
            }
        }
    }
}
