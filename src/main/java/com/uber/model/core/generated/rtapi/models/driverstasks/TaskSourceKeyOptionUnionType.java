/*
 * Names the member a task-source-key option holds; each @SerializedName gives the JSON string used
 * for that constant.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum TaskSourceKeyOptionUnionType {
    @SerializedName("taskSourceKey")
    TASK_SOURCE_KEY,
    @SerializedName("none")
    NONE,
    @SerializedName("unknown")
    UNKNOWN
}
