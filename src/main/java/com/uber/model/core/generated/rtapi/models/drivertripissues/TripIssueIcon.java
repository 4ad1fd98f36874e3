/*
 * Lists eleven icon choices. No constant carries a SerializedName, so Gson reads and writes each
 * one by its exact constant name, such as SERVICE_ANIMAL.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum TripIssueIcon {
    ALERT,
    CANCEL,
    CARSEAT,
    INFO,
    MINOR,
    SERVICE_ANIMAL,
    NO_PARKING,
    VEHICLE,
    LUGGAGE,
    SEATS,
    RIDER_REMOVE;

}
