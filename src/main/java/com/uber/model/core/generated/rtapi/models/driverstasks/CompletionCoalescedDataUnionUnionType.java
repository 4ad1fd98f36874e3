/*
 * Lists the kinds of member a CompletionCoalescedDataUnion can carry. Each @SerializedName sets
 * the JSON text Gson uses for a constant, so VIA_STOP_COALESCED_TASK_DATA is read and written as
 * "viaStopCoalescedTaskData", the same text as the union's member key.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum CompletionCoalescedDataUnionUnionType {
    @SerializedName("pickupCoalescedTaskData")
    PICKUP_COALESCED_TASK_DATA,
    @SerializedName("dropoffCoalescedTaskData")
    DROPOFF_COALESCED_TASK_DATA,
    @SerializedName("positioningCoalescedTaskData")
    POSITIONING_COALESCED_TASK_DATA,
    @SerializedName("viaStopCoalescedTaskData")
    VIA_STOP_COALESCED_TASK_DATA,
    @SerializedName("returnToSenderCoalescedTaskData")
    RETURN_TO_SENDER_COALESCED_TASK_DATA,
    @SerializedName("unknown")
    UNKNOWN
}
