/*
 * Pairs a single constant with a fixed string read through getString, and exposes the constants as
 * a list via getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailToVerifyIdentityBackPressedTapEnum {
    ID_90586317_7CAB("90586317-7cab");
    
    /**
     * Read-only list in declaration order, built once at class initialization; with one constant
     * it always has size one.
     */
    private static final EnumEntries<FailToVerifyIdentityBackPressedTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The only write happens in the private constructor, so getString returns the declared string
     * on every call.
     */
    private final String string;

    private FailToVerifyIdentityBackPressedTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FailToVerifyIdentityBackPressedTapEnum> getEntries() {
        return $ENTRIES;
    }
}
