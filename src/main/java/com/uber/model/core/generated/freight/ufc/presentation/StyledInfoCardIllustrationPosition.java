/*
 * Lists the illustration positions, with UNKNOWN as the fallback that the linked Gson adapter
 * returns for unrecognized names. getEntries returns a Kotlin EnumEntries view built once from
 * values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value = StyledInfoCardIllustrationPosition_GsonTypeAdapter.class)
public enum StyledInfoCardIllustrationPosition {
    UNKNOWN,
    TRAILING_INSET,
    TRAILING_FILL,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<StyledInfoCardIllustrationPosition> getEntries() {
        return $ENTRIES;
    }
}
