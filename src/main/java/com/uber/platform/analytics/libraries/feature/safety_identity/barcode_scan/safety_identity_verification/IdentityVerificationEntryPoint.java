/*
 * Enumerates the points from which identity verification can start, and exposes all nineteen of
 * them as a list through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.safety_identity_verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityVerificationEntryPoint {
    EATS_PLACE_ORDER,
    EATS_WALLET,
    EATS_ORDER_CHECKOUT,
    CARBON_RESTRICTED_DELIVERY,
    RIDER_UNIFIED_ACCOUNT_MANAGEMENT,
    RIDER_UCRAFT_EDUCATION,
    RIDER_RING_MESSAGE,
    RIDER_PICKUP_REQUEST_ERROR_HANDLER,
    RIDER_ONBOARDING,
    RIDER_ONBOARDING_POST_AUTHENTICATION_STEP,
    RIDER_PICKUP_SDM_REQUEST_ERROR_HANDLER,
    EATS_COI_PLACE_ORDER,
    RIDER_CAR_RENTALS_POST_BOOKING,
    UBER_MONEY_E_KYC,
    RISK_UBER_MONEY_EKYC,
    RIDER_MICRO_MOBILITY,
    RIDER_CAR_RENTALS_ON_TRIP_DELIVERY,
    RISK_VALVONO_CHALLENGE,
    RIDER_MONEY_SDK_UNIFIED_CHECKOUT;

    /**
     * Built once from values() and kept in declaration order, so inserting a constant mid-list
     * shifts the ordinal and list position of every constant after it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the shared list, so callers iterate the constants without copying the values() array
     * each time.
     */
    public static EnumEntries<IdentityVerificationEntryPoint> getEntries() {
        return $ENTRIES;
    }
}
