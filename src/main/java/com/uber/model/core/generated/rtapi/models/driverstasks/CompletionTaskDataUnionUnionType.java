package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

import unnamed.ckd;

/**
 * Annotation strings match the member names written by CompletionTaskDataUnion_GsonTypeAdapter,
 * plus "unknown". Change both together.
 */
@ThriftElement
public enum CompletionTaskDataUnionUnionType {
    @ckd(a = "pickupTaskData")
    PICKUP_TASK_DATA,
    @ckd(a = "dropoffTaskData")
    DROPOFF_TASK_DATA,
    @ckd(a = "positioningTaskData")
    POSITIONING_TASK_DATA,
    @ckd(a = "viaStopTaskData")
    VIA_STOP_TASK_DATA,
    @ckd(a = "returnToSenderTaskData")
    RETURN_TO_SENDER_TASK_DATA,
    @ckd(a = "unknown")
    UNKNOWN
}
