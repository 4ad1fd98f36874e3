package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import bnd.a_2;
import bnd.b_2;

public enum IdentityVerificationDisallowedImpressionEnum {
    /**
     * Only constant. The identifier is this literal, held in a final field, so getString always
     * returns the same value.
     */
    ID_DF93405F_5D90("df93405f-5d90");
    
    private static final a_2<IdentityVerificationDisallowedImpressionEnum> $ENTRIES = b_2.a(values());
    private final String string;

    private IdentityVerificationDisallowedImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<IdentityVerificationDisallowedImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
