/*
 * Models three biometrics states (ready, needs setup and not supported) and returns them as a list
 * via getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BiometricsStatus {
    READY,
    NEEDS_SETUP,
    NOT_SUPPORTED;

    /**
     * Read-only list in declaration order, built once, so READY is first and NOT_SUPPORTED last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BiometricsStatus> getEntries() {
        return $ENTRIES;
    }
}
