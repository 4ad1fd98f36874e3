package com.uber.model.core.generated.freight.ufc.presentation;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * The adapter reads any unrecognized wire string as UNKNOWN, so that constant must stay.
 */
@GsonSerializable(value = StyledInfoCardIllustrationPosition_GsonTypeAdapter.class)
public enum StyledInfoCardIllustrationPosition {
    UNKNOWN,
    TRAILING_INSET,
    TRAILING_FILL,
    ;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<StyledInfoCardIllustrationPosition> getEntries() {
        return $ENTRIES;
    }
}
