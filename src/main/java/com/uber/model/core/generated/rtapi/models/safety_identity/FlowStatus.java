package com.uber.model.core.generated.rtapi.models.safety_identity;

/**
 * State of a verification flow as the server reports it.
 */
public enum FlowStatus {
    UNKNOWN,
    IN_PROGRESS,
    PENDING,
    COMPLETED,
    FAILED,
    RETRYABLE,
    DISALLOWED
}
