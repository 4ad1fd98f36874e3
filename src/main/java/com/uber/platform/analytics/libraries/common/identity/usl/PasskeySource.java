/*
 * Lists where a passkey flow starts, here only USL; PasskeyPayload writes the name under source,
 * and getEntries returns the entries built once.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where a passkey flow was started from.
 */
public enum PasskeySource {
    USL;

    public static EnumEntries<PasskeySource> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<PasskeySource> ENTRIES = EnumEntriesKt.enumEntries(values());
};
