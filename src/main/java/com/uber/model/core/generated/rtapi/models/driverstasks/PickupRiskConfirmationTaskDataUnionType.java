/*
 * Discriminator values for the pickup risk confirmation union: one per member, plus UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum PickupRiskConfirmationTaskDataUnionType {
    /**
     * Gson uses each SerializedName string in JSON, not the constant's Java name.
     */
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("distantPickupConfirmationTaskData")
    DISTANT_PICKUP_CONFIRMATION_TASK_DATA,
    @SerializedName("pinPickupConfirmationTaskData")
    PIN_PICKUP_CONFIRMATION_TASK_DATA
}
