/*
 * Names four retrieval type constants, OS, TCP, UDP and OTHER, with no attached data; getEntries
 * lists them in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DNSRetrievalType {
    OS,
    TCP,
    UDP,
    OTHER;
    private static final EnumEntries<DNSRetrievalType> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<DNSRetrievalType> getEntries() {
        return $ENTRIES;
    }
}
