/*
 * Declares DEEPLINK, WEB_PAGE, INPLACE_WEB_VIEW and DISMISS, plus UNKNOWN, which
 * RingActionType_GsonTypeAdapter returns for unrecognized strings.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value = RingActionType_GsonTypeAdapter.class)
public enum RingActionType {
    UNKNOWN,
    DEEPLINK,
    WEB_PAGE,
    INPLACE_WEB_VIEW,
    DISMISS;

    /**
     * Built once from values() and returned unchanged by every getEntries call.
     */
    private static final EnumEntries<RingActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RingActionType> getEntries() {
        return $ENTRIES;
    }
}
