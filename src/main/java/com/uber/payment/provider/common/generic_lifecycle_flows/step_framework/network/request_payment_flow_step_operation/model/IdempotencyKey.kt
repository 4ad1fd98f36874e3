/*
 * Wraps a UUID as its own type; data class equality compares the wrapped value.
 */
package com.uber.payment.provider.common.generic_lifecycle_flows.step_framework.network.request_payment_flow_step_operation.model

import com.uber.model.core.generated.data.schemas.basic.UUID

data class IdempotencyKey(val value: UUID)
