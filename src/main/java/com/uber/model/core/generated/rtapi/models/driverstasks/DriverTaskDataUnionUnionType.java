package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

import unnamed.ckd;

@ThriftElement
public enum DriverTaskDataUnionUnionType {
    /**
     * These strings match the union keys DriverTaskDataUnion_GsonTypeAdapter writes.
     */
    @ckd(a = "singleTaskData")
    SINGLE_TASK_DATA,
    @ckd(a = "coalescedTaskData")
    COALESCED_TASK_DATA,
    @ckd(a = "unknown")
    UNKNOWN
}
