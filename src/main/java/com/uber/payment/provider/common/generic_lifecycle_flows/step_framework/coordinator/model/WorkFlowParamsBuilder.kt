/*
 * Builds the WorkflowParams sent with a step request from the flow context, the callback URL
 * provider and the previous step response. Two cached boolean flags choose where the profile UUID
 * and the method UUID come from.
 */
package com.uber.payment.provider.common.generic_lifecycle_flows.step_framework.coordinator.model

import callback.CallbackUrlProvider
import lifecycle.PaymentLifecycleFlowContext
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle.PerformStepResponse
import com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle.WorkflowParams
import parameters.flags.BoolFlags

object WorkFlowParamsBuilder {
    fun buildWorkFlowParams(
        paymentFlowStepFrameworkParameters: BoolFlags,
        paymentLifecycleFlowContext: PaymentLifecycleFlowContext,
        callbackUrlProvider: CallbackUrlProvider,
        response: PerformStepResponse?,
        paymentProfileUuid: UUID?
    ): WorkflowParams {
        // getPaymentMethodType can throw for Edit or Verify flows whose profile gives no method.
        return WorkflowParams(
            lifecycleFlowType = paymentLifecycleFlowContext.flow.asNetworkType(),
            paymentMethodType = paymentLifecycleFlowContext.getPaymentMethodType().value,
            paymentProfileUuid = if (paymentFlowStepFrameworkParameters.secondary.getCachedValue()) {
                // With the secondary flag on, the caller's paymentProfileUuid argument is ignored.
                // The response's profile is used first, then the flow's profile.
                paymentProfileUuid(paymentLifecycleFlowContext, response)
            } else paymentProfileUuid,
            stepId = paymentLifecycleFlowContext.step.stepId,
            callbackUrl = callbackUrlProvider.getUrl(),
            paymentMethodUuid = if (paymentFlowStepFrameworkParameters.primary.getCachedValue()) {
                // Gated by the primary flag. Even when the flag is on, this is non-null only for
                // Add flows.
                paymentLifecycleFlowContext.getPaymentMethodId()
            } else null
        )
    }

    // Prefers the profile returned by the step response, falling back to the flow's profile.
    private fun paymentProfileUuid(
        context: PaymentLifecycleFlowContext,
        response: PerformStepResponse?,
    ): UUID? = response?.paymentProfile()?.uuid()?.let { UUID(it) }
        ?: context.flow.paymentProfileUuid()
}
