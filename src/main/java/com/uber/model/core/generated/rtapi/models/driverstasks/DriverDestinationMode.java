/*
 * Lists three driver destination modes, UNKNOWN among them, annotated as a ThriftElement.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum DriverDestinationMode {
    UNKNOWN,
    STAR_POWER,
    EXTENDED_DEADLINE
}
