/*
 * Four loading states, plus a Kotlin entries list built from values().
 */
package com.uber.payout_settings;

public enum LoadState {
    SUCCESS,
    LOADING,
    ERROR,
    IDLE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) values());
}
