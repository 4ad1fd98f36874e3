/*
 * Maps each of the three lifecycle flow cases, Add, Edit and Verify, to the values the step
 * network layer needs. Add carries its payment method and method id directly. Edit and Verify
 * carry a payment profile, from which the method type and profile UUID are derived. Each when is
 * exhaustive over the three cases.
 */
package com.uber.payment.provider.common.generic_lifecycle_flows.step_framework.coordinator.model

import app.payment.method.PaymentMethod
import lifecycle.PaymentLifecycleFlow
import lifecycle.PaymentLifecycleFlowContext
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle.PaymentMethodLifecycleFlowType
import com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle.Workflow

fun PaymentLifecycleFlow.asNetworkType(): PaymentMethodLifecycleFlowType = when (this) {
    is PaymentLifecycleFlow.Add -> PaymentMethodLifecycleFlowType.ADD
    is PaymentLifecycleFlow.Edit -> PaymentMethodLifecycleFlowType.EDIT
    is PaymentLifecycleFlow.Verify -> PaymentMethodLifecycleFlowType.VERIFY
}

/**
 * For Edit and Verify, `!!` throws NullPointerException when fromProfile returns null for the
 * flow's profile.
 */
fun PaymentLifecycleFlowContext.getPaymentMethodType(): PaymentMethod = when (val currentFlow = flow) {
    is PaymentLifecycleFlow.Add -> currentFlow.paymentMethod
    is PaymentLifecycleFlow.Verify -> PaymentMethod.fromProfile(currentFlow.paymentProfile)!!
    is PaymentLifecycleFlow.Edit -> PaymentMethod.fromProfile(currentFlow.paymentProfile)!!
}

/**
 * Only an Add flow carries a method id; the other cases always give null.
 */
fun PaymentLifecycleFlowContext.getPaymentMethodId(): String? = when (val currentFlow = flow) {
    is PaymentLifecycleFlow.Add -> currentFlow.paymentMethodId
    is PaymentLifecycleFlow.Verify -> null
    is PaymentLifecycleFlow.Edit -> null
}

/**
 * Wraps the profile's raw uuid value in the UUID type. Add has no profile, so it gives null.
 */
fun PaymentLifecycleFlow.paymentProfileUuid(): UUID? = when (this) {
    is PaymentLifecycleFlow.Add -> null
    is PaymentLifecycleFlow.Edit -> paymentProfile.uuid().let { UUID(it) }
    is PaymentLifecycleFlow.Verify -> paymentProfile.uuid().let { UUID(it) }
}

// Two workflows are the same only when both have equal, non-empty step ids.
fun Workflow.isSameAs(workflow: Workflow?): Boolean = stepId()?.let { id ->
    workflow?.stepId()?.let { workflowId ->
        if (id.isNotEmpty() && workflowId.isNotEmpty()) {
            // If both ids are "a", the result is true. If both are "", the null falls through to
            // false. A null other workflow or a null step id also gives false.
            id == workflowId
        } else null
    }
} ?: false
