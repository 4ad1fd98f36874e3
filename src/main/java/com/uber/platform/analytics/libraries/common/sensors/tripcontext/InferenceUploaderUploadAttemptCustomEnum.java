/*
 * One-constant enum wrapping a fixed identifier string for inference uploader upload-attempt
 * analytics, with getString returning that text.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InferenceUploaderUploadAttemptCustomEnum {
    ID_B282D9EF_752B("b282d9ef-752b");

    /**
     * Set by the constructor from the constant's string argument and final, so it keeps that
     * value.
     */
    private final String string;

    public static EnumEntries<InferenceUploaderUploadAttemptCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    InferenceUploaderUploadAttemptCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Hands back the stored string unchanged.
     */
    public String getString() {
        return this.string;
    }
}
