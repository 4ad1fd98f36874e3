package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import bnd.a_2;
import bnd.b_2;

/**
 * values() and getEntries list these in declaration order, so UNKNOWN stays last.
 */
public enum BiometricsAuthenticationType {
    BIOMETRIC,
    BIOMETRIC_FACE,
    BIOMETRIC_TOUCH,
    DEVICE_CREDENTIAL,
    UNKNOWN;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<BiometricsAuthenticationType> getEntries() {
        return $ENTRIES;
    }
}
