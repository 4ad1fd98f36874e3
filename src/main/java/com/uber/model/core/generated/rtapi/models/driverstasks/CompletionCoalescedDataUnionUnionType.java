package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

import unnamed.ckd;

/**
 * Each annotation string equals a member name written by
 * CompletionCoalescedDataUnion_GsonTypeAdapter, plus "unknown". Rename both together.
 */
@ThriftElement
public enum CompletionCoalescedDataUnionUnionType {
    @ckd(a = "pickupCoalescedTaskData")
    PICKUP_COALESCED_TASK_DATA,
    @ckd(a = "dropoffCoalescedTaskData")
    DROPOFF_COALESCED_TASK_DATA,
    @ckd(a = "positioningCoalescedTaskData")
    POSITIONING_COALESCED_TASK_DATA,
    @ckd(a = "viaStopCoalescedTaskData")
    VIA_STOP_COALESCED_TASK_DATA,
    @ckd(a = "returnToSenderCoalescedTaskData")
    RETURN_TO_SENDER_COALESCED_TASK_DATA,
    @ckd(a = "unknown")
    UNKNOWN
}
