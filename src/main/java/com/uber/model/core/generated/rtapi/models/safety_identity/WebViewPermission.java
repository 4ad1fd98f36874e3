/*
 * Lists the permissions a web view can need. The enum is serialised through its own Gson adapter.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(WebViewPermission_GsonTypeAdapter.class)
public enum WebViewPermission {
    /**
     * UNKNOWN is an ordinary constant that reads back from its own name, which keeps it separate
     * from the fallback below.
     */
    UNKNOWN,
    CAMERA,
    // Returned by the adapter for values it does not recognise.
    _UNKNOWN_FALLBACK;

    private static final EnumEntries<WebViewPermission> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WebViewPermission> getEntries() {
        return entries;
    }
}
