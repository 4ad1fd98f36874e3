package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationAudioInstructionsOrigin {
    UNKNOWN,
    MANEUVER,
    POST_DRIVING;

    /**
     * Built once from values(), so it follows declaration order: UNKNOWN, MANEUVER, POST_DRIVING.
     */
    private static final a_2<NavigationAudioInstructionsOrigin> entries = b_2.a((Enum[])values());

    public static a_2<NavigationAudioInstructionsOrigin> getEntries() {
        return entries;
    }
}
