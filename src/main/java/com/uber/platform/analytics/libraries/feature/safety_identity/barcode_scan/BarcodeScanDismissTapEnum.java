package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanDismissTapEnum {
    /**
     * Sole constant. getString returns this literal, not the constant name, so renaming the
     * constant keeps the value.
     */
    ID_D156E745_5572("d156e745-5572");
    
    private static final a_2<BarcodeScanDismissTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String string;

    private BarcodeScanDismissTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<BarcodeScanDismissTapEnum> getEntries() {
        return $ENTRIES;
    }
}
