/*
 * One enum constant and its fixed string: the constructor stores the string, getString returns it,
 * and getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SurveySubmittedImpressionEventUUIDEnum {
    ID_D6027934_FEE0("d6027934-fee0");

    private static final EnumEntries<SurveySubmittedImpressionEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    /**
     * Called once per constant during class initialisation, storing the string given in the
     * constant declaration.
     */
    SurveySubmittedImpressionEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<SurveySubmittedImpressionEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
