package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import bnd.a_2;
import bnd.b_2;

public enum FailToVerifyIdentityBackPressedTapEnum {
    /**
     * Only constant. getString yields the literal set at construction, and the final field keeps
     * it from changing after that point.
     */
    ID_90586317_7CAB("90586317-7cab");
    
    private static final a_2<FailToVerifyIdentityBackPressedTapEnum> $ENTRIES = b_2.a(values());
    private final String string;

    private FailToVerifyIdentityBackPressedTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<FailToVerifyIdentityBackPressedTapEnum> getEntries() {
        return $ENTRIES;
    }
}
