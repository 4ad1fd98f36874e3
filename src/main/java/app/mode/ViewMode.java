/*
 * Two view modes that also act as error codes, with their entries cached once.
 */
package app.mode;

import monitoring.ErrorCode;

public enum ViewMode implements ErrorCode {
    WARNING_VIEW,
    XPLORER;

    // Cached entries of this enum.
    private static final kotlin.enums.EnumEntries<ViewMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
