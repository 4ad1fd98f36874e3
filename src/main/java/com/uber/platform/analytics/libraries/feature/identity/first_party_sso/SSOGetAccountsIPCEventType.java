/*
 * Three constants: START, SUCCESS and FAILURE. getEntries returns one list of them in declaration
 * order, built once when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SSOGetAccountsIPCEventType {
    START, SUCCESS, FAILURE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<SSOGetAccountsIPCEventType> getEntries() {
        return ENTRIES;
    }
}
