package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import bnd.a_2;
import bnd.b_2;

/**
 * Three states. Entries follow this declaration order, so reordering changes ordinals.
 */
public enum BiometricsStatus {
    READY,
    NEEDS_SETUP,
    NOT_SUPPORTED;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<BiometricsStatus> getEntries() {
        return $ENTRIES;
    }
}
