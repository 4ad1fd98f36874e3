/*
 * Enum with a single constant carrying a fixed string for getString; getEntries lists the
 * constants in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityVerificationDisallowedQuitTapEnum {
    ID_A57B3D89_7B65("a57b3d89-7b65");
    
    /**
     * Initialized once at class load and returned as is; the list is read-only and contains one
     * element.
     */
    private static final EnumEntries<IdentityVerificationDisallowedQuitTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Private final field written only in the constructor, so the string tied to the constant
     * cannot be replaced.
     */
    private final String string;

    private IdentityVerificationDisallowedQuitTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<IdentityVerificationDisallowedQuitTapEnum> getEntries() {
        return $ENTRIES;
    }
}
