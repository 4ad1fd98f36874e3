/*
 * One constant tied to a constant string via the constructor, with getString to read it and a
 * cached entries list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStateTransitionCustomEnum {
    ID_069AE01C_B6A0("069ae01c-b6a0"),
    ;

    private static final EnumEntries<RequestStateTransitionCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RequestStateTransitionCustomEnum(String string) {
        this.string = string;
    }

    /**
     * A plain field read, with no lookup or formatting.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<RequestStateTransitionCustomEnum> getEntries() {
        return ENTRIES;
    }
}
