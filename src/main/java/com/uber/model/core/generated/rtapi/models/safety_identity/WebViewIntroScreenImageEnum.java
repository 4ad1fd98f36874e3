/*
 * Lists the intro-screen image kinds. The enum is serialised through its own Gson adapter, which
 * returns UNKNOWN for any name it does not recognise.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(WebViewIntroScreenImageEnum_GsonTypeAdapter.class)
public enum WebViewIntroScreenImageEnum {
    UNKNOWN,
    PHOTOGRAPHING_ID_DOC,
    PHOTOGRAPHING_SELFIE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<WebViewIntroScreenImageEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WebViewIntroScreenImageEnum> getEntries() {
        return entries;
    }
}
