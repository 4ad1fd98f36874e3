package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * An enum with one constant mapped to a fixed identifier string through getString(), plus a cached
 * EnumEntries list of its constants.
 */
public enum ModelDownloadTriggeredCustomEnum {
    ID_6BA47EC6_CC01("6ba47ec6-cc01");

    /**
     * Initialized after the constant, so the list contains ID_6BA47EC6_CC01 only.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private ModelDownloadTriggeredCustomEnum(String value) {
        this.string = value;
    }

    /**
     * Returns the string stored by the private constructor.
     */
    public final String getString() {
        return this.string;
    }

    public static EnumEntries<ModelDownloadTriggeredCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
