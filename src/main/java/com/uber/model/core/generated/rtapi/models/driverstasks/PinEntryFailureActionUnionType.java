/*
 * Discriminator values for the PIN entry failure action union, written in JSON by their
 * SerializedName strings.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum PinEntryFailureActionUnionType {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("pinEntryFailureActionCancelTrip")
    PIN_ENTRY_FAILURE_ACTION_CANCEL_TRIP
}
