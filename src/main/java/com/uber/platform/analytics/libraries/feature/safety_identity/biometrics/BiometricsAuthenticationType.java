/*
 * Lists five ways authentication can be classified, UNKNOWN among them, and returns them as a list
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BiometricsAuthenticationType {
    BIOMETRIC,
    BIOMETRIC_FACE,
    BIOMETRIC_TOUCH,
    DEVICE_CREDENTIAL,
    UNKNOWN;

    /**
     * Built once at class load in declaration order, so BIOMETRIC sits at index zero and UNKNOWN
     * at index four.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BiometricsAuthenticationType> getEntries() {
        return $ENTRIES;
    }
}
