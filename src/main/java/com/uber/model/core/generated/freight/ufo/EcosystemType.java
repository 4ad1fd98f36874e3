/*
 * Enumerates four ecosystem kinds, with UNKNOWN as the fallback its Gson adapter returns, and
 * exposes them as Kotlin EnumEntries built once from values().
 */
package com.uber.model.core.generated.freight.ufo;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(EcosystemType_GsonTypeAdapter.class)
public enum EcosystemType {
    UNKNOWN,
    ECOSYSTEM_TYPE_3PL,
    ECOSYSTEM_TYPE_4PL,
    R3;

    public static EnumEntries<EcosystemType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
