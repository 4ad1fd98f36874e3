package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import bnd.a_2;
import bnd.b_2;

/**
 * UNKNOWN comes first, so it has ordinal 0 and heads ENTRIES. getString returns the lowercase
 * literal.
 */
public enum StepCancelActionEnum {
    UNKNOWN("unknown"),
    EXPERIENCE("experience");

    private static final a_2<StepCancelActionEnum> ENTRIES;
    private final String string;

    StepCancelActionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<StepCancelActionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = b_2.a(values());
    }
}
