/*
 * Stop kinds a ReviewPromptForLoad can carry in its stopType field.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum ReviewStopType {
    UNKNOWN,
    PICKUP,
    DROPOFF,
    R3,
    R4,
    R5
}
