/*
 * Lists the third-party agreement kinds, with UNKNOWN as the first constant. It exposes them as a
 * Kotlin EnumEntries list built once when the class loads.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value=ThirdPartyAgreementType_GsonTypeAdapter.class)
public enum ThirdPartyAgreementType {
    UNKNOWN,
    BROKER_AGREEMENT,
    R2,
    R3,
    R4;
    
    private static final EnumEntries entries;

    static {
        ThirdPartyAgreementType[] constants = ThirdPartyAgreementType.values();
        // Built from values() only once, so getEntries returns the same list on every call.
        entries = EnumEntriesKt.enumEntries(constants);
    }

    public static EnumEntries<ThirdPartyAgreementType> getEntries() {
        return entries;
    }
}
