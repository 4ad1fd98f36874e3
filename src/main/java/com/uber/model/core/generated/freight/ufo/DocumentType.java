/*
 * Twenty-one document kinds, from UNKNOWN at ordinal 0 to CUSTOMER_DETENTION_APPROVAL at 20; OTHER
 * sits at 3, in the middle rather than last.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {
    UNKNOWN,
    PROOF_OF_DELIVERY,
    WEIGHING_TICKET,
    OTHER,
    BILL_OF_LADING,
    LUMPER_RECEIPT,
    RATE_CONFIRMATION,
    SCALE_TICKET,
    UF_UPDATED_RATECON,
    LIQUOR_PERMIT_RECEIPT,
    LATE_FEE_RECEIPT,
    TRAILER_WASH_RECEIPT,
    PALLET_EXCHANGE_FEE_RECEIPT,
    WAREHOUSE_RECEIPT,
    TOLLS_RECEIPT,
    TONU_EMAIL,
    TWIC_RECEIPT,
    EQUIPMENT_RENTAL_RECEIPT,
    RMA_RECEIPT,
    RETURN_RATE,
    CUSTOMER_DETENTION_APPROVAL;

    public static EnumEntries<DocumentType> getEntries() {
        return entries;
    }

    /**
     * Wraps the values() array once, so getEntries avoids the fresh array copy that each values()
     * call makes.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) DocumentType.values());
}
