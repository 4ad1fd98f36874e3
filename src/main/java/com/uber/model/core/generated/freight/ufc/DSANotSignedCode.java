/*
 * Single-constant enum used as the code of DSANotSignedError, serialized as "DSANotSignedError".
 * getEntries returns a Kotlin EnumEntries built once from values().
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DSANotSignedCode {
    @SerializedName(value = "DSANotSignedError")
    DSA_NOT_SIGNED_ERROR,
    ;

    public static EnumEntries<DSANotSignedCode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<DSANotSignedCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
