/*
 * OTHER is the only constant, and there is no text field; getEntries returns a list built once
 * that holds just OTHER.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Error class of a failed universal sign-in.
 */
public enum USLErrorCode {
    OTHER;

    public static EnumEntries<USLErrorCode> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<USLErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
};
