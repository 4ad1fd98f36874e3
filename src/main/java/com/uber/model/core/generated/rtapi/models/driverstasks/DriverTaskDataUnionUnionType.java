/*
 * Lists the cases of the driver task data union, each serialized under its SerializedName string,
 * so SINGLE_TASK_DATA becomes "singleTaskData".
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum DriverTaskDataUnionUnionType {
    @SerializedName("singleTaskData")
    SINGLE_TASK_DATA,
    @SerializedName("coalescedTaskData")
    COALESCED_TASK_DATA,
    @SerializedName("unknown")
    UNKNOWN
}
