/*
 * Only GENERAL is declared, so the list getEntries returns, built once from values(), always has
 * exactly one element.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SentimentSurveyType {
    GENERAL;

    private static final EnumEntries<SentimentSurveyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SentimentSurveyType> getEntries() {
        return $ENTRIES;
    }
}
