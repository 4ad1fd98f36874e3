/*
 * Thirteen product kinds as enum constants, with UNKNOWN first so that it holds ordinal zero;
 * marked as a Thrift element.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum GlobalProductType {
    UNKNOWN,
    COMMUTE,
    SUV,
    UBER_EATS,
    UBER_XL,
    UBER_X,
    UBER_XPERT,
    UBER_RUSH,
    TAXI,
    STUNT,
    MOTO,
    BLACK,
    RIDESHARE;
}
