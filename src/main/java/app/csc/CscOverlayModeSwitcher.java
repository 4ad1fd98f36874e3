/*
 * ErrorCode enum with a single constant, plus a Kotlin entries list over it.
 */
package app.csc;

import monitoring.ErrorCode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CscOverlayModeSwitcher implements ErrorCode {
    USNAP_CSC_OVERLAY_MODE_SWITCHER;

    private static final EnumEntries<CscOverlayModeSwitcher> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());

}
