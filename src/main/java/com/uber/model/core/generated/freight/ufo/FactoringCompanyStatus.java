/*
 * Seven factoring company states; SUSPENDED is ordinal 3, so the following R3 lands at ordinal 4,
 * and getEntries keeps this order.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FactoringCompanyStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    SUSPENDED,
    R3,
    R4,
    R5;

    public static EnumEntries<FactoringCompanyStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) FactoringCompanyStatus.values());
}
