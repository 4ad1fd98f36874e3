/*
 * Three steps, START, SUCCESS and ERROR, that SyncIdTokenEventPayload writes by name under its
 * step key; getEntries returns all three.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdTokenEventStepEnum {
    START, SUCCESS, ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<IdTokenEventStepEnum> getEntries() {
        return ENTRIES;
    }
}
