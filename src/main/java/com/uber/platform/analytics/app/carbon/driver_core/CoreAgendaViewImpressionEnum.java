/*
 * Enum with one constant bound to a fixed string through its constructor, exposed by getString,
 * plus a cached EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreAgendaViewImpressionEnum {
    ID_69D3413B_132A("69d3413b-132a");

    /**
     * Shared read-only list built from values(); callers get the same instance each time instead
     * of a fresh array.
     */
    private static final EnumEntries<CoreAgendaViewImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreAgendaViewImpressionEnum[]) values());
    private final String string;

    CoreAgendaViewImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreAgendaViewImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
