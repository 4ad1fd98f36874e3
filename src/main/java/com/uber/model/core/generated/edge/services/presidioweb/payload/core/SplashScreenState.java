/*
 * Lists the three splash screen states. UNKNOWN is also what SplashScreenState_GsonTypeAdapter
 * returns for an unrecognized name. The annotation registers that class as the JSON adapter.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(SplashScreenState_GsonTypeAdapter.class)
public enum SplashScreenState {
    UNKNOWN,
    HIDDEN,
    VISIBLE;

    public static EnumEntries<SplashScreenState> getEntries() {
        return SplashScreenState.$ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
