package com.uber.payout_settings;

/**
 * Declaration order fixes ordinal() and the order of values().
 */
public enum LoadState {
    SUCCESS,
    LOADING,
    ERROR,
    IDLE;

    private static final enums.EnumEntries entries = enums.EnumEntriesFactory.create((Enum[]) values());
}
