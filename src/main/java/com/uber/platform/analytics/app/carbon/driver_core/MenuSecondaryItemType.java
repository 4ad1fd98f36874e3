/*
 * Seven constants that implement EventSchema.WireNameMappable, each carrying a lowercase string
 * returned by mappableWireName. For example, LEARNING_CENTER yields "learning_center".
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.analytics4.EventSchema;

public enum MenuSecondaryItemType implements EventSchema.WireNameMappable {
    ACCOUNT("account"),
    HELP("help"),
    LEARNING_CENTER("learning_center"),
    COVID19("covid19"),
    REFERRALS("referrals"),
    COURIER_TO_DRIVER("courier_to_driver"),
    MENTORSHIP("mentorship");

    private static final EnumEntries<MenuSecondaryItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String _wireName;

    /**
     * Falls back to name() only for a null argument. Every constant above supplies a literal, so
     * the fallback is unused here.
     */
    MenuSecondaryItemType(String str) {
        this._wireName = str == null ? name() : str;
    }

    /**
     * Returns the constructor's stored value unchanged.
     */
    @Override
    public String mappableWireName() {
        return this._wireName;
    }

    public static EnumEntries<MenuSecondaryItemType> getEntries() {
        return ENTRIES;
    }
}
