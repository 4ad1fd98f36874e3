package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import bnd.a_2;
import bnd.b_2;

/**
 * getString returns the lowercase literal. Reordering these three constants changes their ordinals
 * and their order in ENTRIES.
 */
public enum StepCancelExperienceHandlerResultEnum {
    CUSTOM("custom"),
    EXIT("exit"),
    DISMISS("dismiss");

    private static final a_2<StepCancelExperienceHandlerResultEnum> ENTRIES;
    private final String string;

    StepCancelExperienceHandlerResultEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<StepCancelExperienceHandlerResultEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = b_2.a(values());
    }
}
