/*
 * Lists the presentation modes that PresentationMode_GsonTypeAdapter reads and writes. UNKNOWN is
 * the value that adapter returns for strings it does not recognise.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value=PresentationMode_GsonTypeAdapter.class)
public enum PresentationMode {
    UNKNOWN,
    PUSH,
    MODAL_FULLSCREEN,
    MODAL_SHEET,
    ;

    /**
     * Built once from values(), so getEntries hands out one shared list instead of a fresh array
     * copy on every call.
     */
    private static final EnumEntries<PresentationMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PresentationMode> getEntries() {
        return $ENTRIES;
    }
}
