package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Each constant carries an integer code, and fromValue maps codes back to constants. A new
 * constant needs a matching branch there, or its code reads back as UNKNOWN.
 */
@GsonSerializable(WorkflowStepResultDataUnionType_GsonTypeAdapter::class)
enum class WorkflowStepResultDataUnionType(val value: Int) {

    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "authenticationStepResult") AUTHENTICATION_STEP_RESULT(2),
    @c_2(a = "bankAccountEducationStepResult") BANK_ACCOUNT_EDUCATION_STEP_RESULT(3),
    @c_2(a = "flowStatusDisplayStepResult") FLOW_STATUS_DISPLAY_STEP_RESULT(4),
    @c_2(a = "webPaymentFormStepResult") WEB_PAYMENT_FORM_STEP_RESULT(5),
    @c_2(a = "riskStepResult") RISK_STEP_RESULT(6),
    @c_2(a = "paypalDisbursementTermsAndConditionsStepResult") PAYPAL_DISBURSEMENT_TERMS_AND_CONDITIONS_STEP_RESULT(7),
    @c_2(a = "snapCardFormStepResult") SNAP_CARD_FORM_STEP_RESULT(8),
    @c_2(a = "addBackingPaymentMethodStepResult") ADD_BACKING_PAYMENT_METHOD_STEP_RESULT(9);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkflowStepResultDataUnionType {
            // Any code outside 1 to 9, such as 0 or 10, returns UNKNOWN instead of throwing.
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
