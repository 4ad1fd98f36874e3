/*
 * Lists the web view types a support action can name. UNKNOWN is the value the JSON adapter falls
 * back to for any name it does not recognize.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(SupportWebViewType_GsonTypeAdapter.class)
public enum SupportWebViewType {
    UNKNOWN,
    CARRIER_RESCHEDULE;

    private static final EnumEntries<SupportWebViewType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SupportWebViewType> getEntries() {
        return ENTRIES;
    }
}
