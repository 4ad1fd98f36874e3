/*
 * Fifteen constants that implement EventSchema.WireNameMappable by giving each constant its own
 * string, returned by mappableWireName. Every constant here passes the lowercase form of its name,
 * so for example UBER_PRO maps to "uber_pro". getEntries lists the constants in declaration order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.analytics4.EventSchema;

public enum MenuPrimaryItemType implements EventSchema.WireNameMappable {
    ACCOUNT("account"),
    EARNINGS("earnings"),
    INBOX("inbox"),
    PLANNER("planner"),
    PROMOTIONS("promotions"),
    UBER_PRO("uber_pro"),
    UPFRONT_DRIVER_ASSIGNMENT("upfront_driver_assignment"),
    WALLET("wallet"),
    COVID19("covid19"),
    DRIVE_PASS("drive_pass"),
    OPPORTUNITY_CENTER("opportunity_center"),
    REFERRALS("referrals"),
    COURIER_TO_DRIVER("courier_to_driver"),
    MODULAR_ONBOARDING("modular_onboarding"),
    PROTOTYPE("prototype");

    private static final EnumEntries<MenuPrimaryItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String _wireName;

    /**
     * A null argument makes the wire name fall back to name(), e.g. "PLANNER". No constant
     * declared here passes null.
     */
    MenuPrimaryItemType(String str) {
        this._wireName = str == null ? name() : str;
    }

    /**
     * Returns the string stored at construction, so renaming a constant leaves its wire name
     * unchanged unless its literal also changes.
     */
    @Override
    public String mappableWireName() {
        return this._wireName;
    }

    public static EnumEntries<MenuPrimaryItemType> getEntries() {
        return ENTRIES;
    }
}
