package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

import unnamed.ckd;

@ThriftElement
public enum PinEntryFailureActionUnionType {
    @ckd(a = "unknown")
    UNKNOWN,
    @ckd(a = "pinEntryFailureActionCancelTrip")
    PIN_ENTRY_FAILURE_ACTION_CANCEL_TRIP
}
