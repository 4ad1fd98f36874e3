/*
 * Twenty-five load states from UNKNOWN at 0 to PREPICKUP_EXCEPTION at 24; ordinals follow
 * declaration only, so DELIVERY_COMPLETED_AND_DOCS_APPROVED is 23 while the other
 * DELIVERY_COMPLETED values are 17 to 19.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadStatus {
    UNKNOWN,
    LOAD_TENDERED,
    LOAD_CREATED,
    LOAD_FARE_CONFIRMED,
    LOAD_AVAILABLE,
    LOAD_OFFERED,
    LOAD_BOOKED_DRIVER_UNASSIGNED,
    LOAD_BOOKED,
    LOAD_BOOKED_REASSIGNMENT_IN_PROGRESS,
    LOAD_DISPATCHED,
    TRAILER_LOADING,
    DRIVER_ARRIVED_AT_PICKUP,
    TRAILER_LOADED,
    LOAD_ENROUTE,
    DRIVER_ARRIVED_AT_DROPOFF,
    TRAILER_UNLOADING,
    TRAILER_UNLOADED,
    DELIVERY_COMPLETED_AND_DOCS_PROCESSING,
    DELIVERY_COMPLETED_AND_UNPAID,
    DELIVERY_COMPLETED_AND_PAID,
    LOAD_CANCELLED_BY_SHIPPER,
    LOAD_TENDER_DECLINED,
    LOAD_TENDER_CANCELED_BY_SHIPPER,
    DELIVERY_COMPLETED_AND_DOCS_APPROVED,
    /**
     * As the last constant, anything added below it takes ordinal 25 and leaves every earlier
     * ordinal unchanged.
     */
    PREPICKUP_EXCEPTION;

    public static EnumEntries<LoadStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) LoadStatus.values());
}
