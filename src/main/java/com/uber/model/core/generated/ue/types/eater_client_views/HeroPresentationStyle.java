/*
 * Lists three hero presentation styles; its Gson adapter returns TOP_CENTERED for any unrecognized
 * JSON string, so that constant is also the parse default, and getEntries returns the constants as
 * a list built once.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(HeroPresentationStyle_GsonTypeAdapter.class)
public enum HeroPresentationStyle {
    TOP_CENTERED,
    FULL_WIDTH,
    FULL_HEIGHT;
    
    private static final EnumEntries<HeroPresentationStyle> _entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HeroPresentationStyle> getEntries() {
        return _entries;
    }
}
