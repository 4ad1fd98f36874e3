/*
 * Enumerates 28 task-data kinds plus UNKNOWN as enum constants that Gson reads and writes by the
 * string in each @SerializedName, not by the Java constant name.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


/**
 * Which member of SingleTaskDataUnion is set. Annotation strings match the member names written by
 * SingleTaskDataUnion_GsonTypeAdapter, plus "unknown". Change both together.
 */
@ThriftElement
public enum SingleTaskDataUnionUnionType {
    /**
     * Gson writes CONFIRM_CAPACITY_TASK_DATA as "confirmCapacityTaskData" and reads that string
     * back to this constant; every constant below uses the same lower-camel form of its name.
     */
    @SerializedName("confirmCapacityTaskData")
    CONFIRM_CAPACITY_TASK_DATA,
    /**
     * Renaming a Java constant alone keeps its JSON string. Editing only the annotation string
     * changes what Gson emits and accepts for that constant.
     */
    @SerializedName("collectCashTaskData")
    COLLECT_CASH_TASK_DATA,
    @SerializedName("cancelTaskData")
    CANCEL_TASK_DATA,
    @SerializedName("contactTaskData")
    CONTACT_TASK_DATA,
    @SerializedName("orderDetailsTaskData")
    ORDER_DETAILS_TASK_DATA,
    @SerializedName("waitTimeTaskData")
    WAIT_TIME_TASK_DATA,
    @SerializedName("deliveryInstructionsTaskData")
    DELIVERY_INSTRUCTIONS_TASK_DATA,
    @SerializedName("cashIndicatorTaskData")
    CASH_INDICATOR_TASK_DATA,
    @SerializedName("locationTaskData")
    LOCATION_TASK_DATA,
    @SerializedName("deliveryRatingTaskData")
    DELIVERY_RATING_TASK_DATA,
    @SerializedName("manualFareEntryTaskData")
    MANUAL_FARE_ENTRY_TASK_DATA,
    @SerializedName("endTripEarlyTaskData")
    END_TRIP_EARLY_TASK_DATA,
    @SerializedName("dropoffWaitTimeTaskData")
    DROPOFF_WAIT_TIME_TASK_DATA,
    @SerializedName("deliveryVerificationTaskData")
    DELIVERY_VERIFICATION_TASK_DATA,
    @SerializedName("cashDropTaskData")
    CASH_DROP_TASK_DATA,
    @SerializedName("signatureCollectionTaskData")
    SIGNATURE_COLLECTION_TASK_DATA,
    @SerializedName("riderCheckInTaskData")
    RIDER_CHECK_IN_TASK_DATA,
    @SerializedName("scheduledRideIndicatorTaskData")
    SCHEDULED_RIDE_INDICATOR_TASK_DATA,
    @SerializedName("pinEntryTaskData")
    PIN_ENTRY_TASK_DATA,
    @SerializedName("manualCashFareEntryTaskData")
    MANUAL_CASH_FARE_ENTRY_TASK_DATA,
    @SerializedName("tripIssuesTaskData")
    TRIP_ISSUES_TASK_DATA,
    @SerializedName("pickupRiskConfirmationTaskData")
    PICKUP_RISK_CONFIRMATION_TASK_DATA,
    @SerializedName("startTimerEnabledTaskData")
    START_TIMER_ENABLED_TASK_DATA,
    @SerializedName("riderPreferencesTaskData")
    RIDER_PREFERENCES_TASK_DATA,
    @SerializedName("ottTaskData")
    OTT_TASK_DATA,
    @SerializedName("scheduledRideEarlyArrivalTaskData")
    SCHEDULED_RIDE_EARLY_ARRIVAL_TASK_DATA,
    @SerializedName("storefrontTaskData")
    STOREFRONT_TASK_DATA,
    @SerializedName("pinVerificationTaskData")
    PIN_VERIFICATION_TASK_DATA,
    /**
     * UNKNOWN is declared last, so its ordinal is 28 and values() lists it after the 28 known
     * kinds. Inserting a constant earlier shifts the ordinals that follow but leaves every JSON
     * string unchanged.
     */
    @SerializedName("unknown")
    UNKNOWN
}
