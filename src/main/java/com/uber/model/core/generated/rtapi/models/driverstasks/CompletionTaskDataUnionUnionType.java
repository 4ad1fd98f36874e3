/*
 * Lists the kinds of member a CompletionTaskDataUnion can carry. The @SerializedName on each
 * constant sets its JSON text, so DROPOFF_TASK_DATA travels as "dropoffTaskData", the same as that
 * union's member key.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum CompletionTaskDataUnionUnionType {
    @SerializedName("pickupTaskData")
    PICKUP_TASK_DATA,
    @SerializedName("dropoffTaskData")
    DROPOFF_TASK_DATA,
    @SerializedName("positioningTaskData")
    POSITIONING_TASK_DATA,
    @SerializedName("viaStopTaskData")
    VIA_STOP_TASK_DATA,
    @SerializedName("returnToSenderTaskData")
    RETURN_TO_SENDER_TASK_DATA,
    @SerializedName("unknown")
    UNKNOWN
}
