/*
 * Lists four constants; the static field is set during class initialization from values(), and
 * getEntries returns that field without rebuilding anything.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorStateUserMessage {
    NO_NETWORK_CONNECTION,
    SERVER_DOWN,
    LOAD_BOOK_ISSUE,
    CONNECTION_ISSUE_LOAD_CACHED;

    private static final EnumEntries<ErrorStateUserMessage> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorStateUserMessage> getEntries() {
        return $ENTRIES;
    }
}
