package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum RiskUpdateEmailSuccessEnum {
    /**
     * Renaming this constant changes name() but not getString(); only the literal in parentheses
     * sets the returned text.
     */
    ID_F8B3DC41_8A98("f8b3dc41-8a98");

    private final String string;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskUpdateEmailSuccessEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskUpdateEmailSuccessEnum> getEntries() {
        return $ENTRIES;
    }
}
