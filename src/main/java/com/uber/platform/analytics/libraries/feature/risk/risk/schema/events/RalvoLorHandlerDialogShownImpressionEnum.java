/*
 * An enum with one constant. The constant carries a fixed identifier string that getString
 * returns, and getEntries returns a list of the constants that is built once.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RalvoLorHandlerDialogShownImpressionEnum {
    ID_C7D9455D_EE67("c7d9455d-ee67");

    private final String string;

    /**
     * This line can call values() because enum constants are initialized before the later static
     * fields.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RalvoLorHandlerDialogShownImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RalvoLorHandlerDialogShownImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
