package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(WorkflowStatus_GsonTypeAdapter::class)
enum class WorkflowStatus {
    UNKNOWN
}
