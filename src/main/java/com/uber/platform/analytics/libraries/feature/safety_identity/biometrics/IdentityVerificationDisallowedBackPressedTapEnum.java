/*
 * Single-constant enum whose fixed string comes back from getString, with getEntries returning the
 * constants in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityVerificationDisallowedBackPressedTapEnum {
    ID_2F299C3C_5ECC("2f299c3c-5ecc");
    
    /**
     * Read-only list created once when the class initializes; with one declared constant it always
     * holds exactly that constant.
     */
    private static final EnumEntries<IdentityVerificationDisallowedBackPressedTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Only the private constructor assigns this final field, so the constant's string stays as
     * declared for the whole run.
     */
    private final String string;

    private IdentityVerificationDisallowedBackPressedTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<IdentityVerificationDisallowedBackPressedTapEnum> getEntries() {
        return $ENTRIES;
    }
}
