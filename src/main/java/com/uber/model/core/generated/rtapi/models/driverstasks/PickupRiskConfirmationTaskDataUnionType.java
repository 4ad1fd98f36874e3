package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

import unnamed.ckd;

/**
 * Apart from unknown, each annotation string matches a field name in the union's JSON.
 */
@ThriftElement
public enum PickupRiskConfirmationTaskDataUnionType {
    @ckd(a = "unknown")
    UNKNOWN,
    @ckd(a = "distantPickupConfirmationTaskData")
    DISTANT_PICKUP_CONFIRMATION_TASK_DATA,
    @ckd(a = "pinPickupConfirmationTaskData")
    PIN_PICKUP_CONFIRMATION_TASK_DATA
}
