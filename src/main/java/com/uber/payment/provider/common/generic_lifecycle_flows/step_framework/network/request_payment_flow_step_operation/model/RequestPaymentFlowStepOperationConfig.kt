/*
 * Holds two flags for a step request: whether to show loading and whether to show an error dialog.
 */
package com.uber.payment.provider.common.generic_lifecycle_flows.step_framework.network.request_payment_flow_step_operation.model

data class RequestPaymentFlowStepOperationConfig(
    val shouldShowLoading: Boolean,
    val shouldShowErrorDialog: Boolean
)
