/*
 * Binds its single constant to a fixed string read through getString, and exposes the constants as
 * a read-only list via getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnableToVerifyIdentityBackPressedTapEnum {
    ID_C28B4F48_14BE("c28b4f48-14be");
    
    /**
     * Shared list built once at class initialization in declaration order; with one constant
     * declared it always has size one.
     */
    private static final EnumEntries<UnableToVerifyIdentityBackPressedTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Written once by the private constructor from the declared argument and final thereafter, so
     * getString is stable across calls.
     */
    private final String string;

    private UnableToVerifyIdentityBackPressedTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<UnableToVerifyIdentityBackPressedTapEnum> getEntries() {
        return $ENTRIES;
    }
}
