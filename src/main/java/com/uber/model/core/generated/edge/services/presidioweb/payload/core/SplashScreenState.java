package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(SplashScreenState_GsonTypeAdapter.class)
public enum SplashScreenState {
    UNKNOWN,
    HIDDEN,
    VISIBLE;

    /**
     * The entries are built once, when the class loads, from values().
     */
    public static a_2<SplashScreenState> getEntries() {
        return SplashScreenState.$ENTRIES;
    }

    private static final /* synthetic */ a_2 $ENTRIES = b_2.a((Enum[]) values());
}
