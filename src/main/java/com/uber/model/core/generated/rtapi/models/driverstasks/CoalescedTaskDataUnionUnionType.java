/*
 * Names which member a CoalescedTaskDataUnion holds, with UNKNOWN as one more choice. Each
 * constant's @SerializedName gives the JSON string that Gson reads and writes for it, so the JSON
 * form is the lowerCamel member key and not the Java constant name.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum CoalescedTaskDataUnionUnionType {
    /**
     * A JSON string matching none of these names is not turned into UNKNOWN by these annotations.
     * With Gson's default enum handling it reads as null, and the union adapter's read then drops
     * that null instead of setting type.
     */
    @SerializedName(value = "unknown")
    UNKNOWN,
    @SerializedName(value = "waitTimeCoalescedTaskData")
    WAIT_TIME_COALESCED_TASK_DATA,
    @SerializedName(value = "navigateCoalescedTaskData")
    NAVIGATE_COALESCED_TASK_DATA,
    @SerializedName(value = "deliveryRatingCoalescedTaskData")
    DELIVERY_RATING_COALESCED_TASK_DATA,
    @SerializedName(value = "dropoffWaitTimeCoalescedTaskData")
    DROPOFF_WAIT_TIME_COALESCED_TASK_DATA,
    @SerializedName(value = "automateDoCardCoalescedTaskData")
    AUTOMATE_DO_CARD_COALESCED_TASK_DATA,
    @SerializedName(value = "autoForegroundCoalescedTaskData")
    AUTO_FOREGROUND_COALESCED_TASK_DATA,
    @SerializedName(value = "spotQualityCoalescedTaskData")
    SPOT_QUALITY_COALESCED_TASK_DATA,
    @SerializedName(value = "isEmergencyLocationSharingAvailableCoalescedTaskData")
    IS_EMERGENCY_LOCATION_SHARING_AVAILABLE_COALESCED_TASK_DATA,
    @SerializedName(value = "disableActionCoalescedTaskData")
    DISABLE_ACTION_COALESCED_TASK_DATA,
    @SerializedName(value = "pinEntryCoalescedTaskData")
    PIN_ENTRY_COALESCED_TASK_DATA,
    @SerializedName(value = "manualWaitTimerEnabledCoalescedTaskData")
    MANUAL_WAIT_TIMER_ENABLED_COALESCED_TASK_DATA,
    @SerializedName(value = "atgPdzCoalescedTaskData")
    ATG_PDZ_COALESCED_TASK_DATA,
    @SerializedName(value = "beaconCoalescedTaskData")
    BEACON_COALESCED_TASK_DATA
}
