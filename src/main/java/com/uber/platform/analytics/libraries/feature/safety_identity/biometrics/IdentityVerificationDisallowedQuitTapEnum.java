package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import bnd.a_2;
import bnd.b_2;

public enum IdentityVerificationDisallowedQuitTapEnum {
    /**
     * Sole constant. getString yields this literal rather than the constant name, so renaming
     * leaves the reported identifier untouched.
     */
    ID_A57B3D89_7B65("a57b3d89-7b65");
    
    private static final a_2<IdentityVerificationDisallowedQuitTapEnum> $ENTRIES = b_2.a(values());
    private final String string;

    private IdentityVerificationDisallowedQuitTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<IdentityVerificationDisallowedQuitTapEnum> getEntries() {
        return $ENTRIES;
    }
}
