/*
 * Wraps a workflow state string, with equality and hashing based on its value.
 */
package com.uber.payment.provider.common.generic_lifecycle_flows.step_framework.network.request_payment_flow_step_operation.model

data class WorkflowState(val value: String)
