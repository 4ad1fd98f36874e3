package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

/**
 * Beacon states; a null read leaves the beaconState in BeaconCoalescedTaskData's builder
 * unchanged.
 */
@ThriftElement
public enum BeaconState {
    UNKNOWN,
    PICKUP,
    DROPOFF,
    ETA
}
