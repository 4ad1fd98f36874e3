/*
 * Single-constant code enum for authorization errors, read and written by the AuthorizationError
 * adapter.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum AuthorizationErrorCode {
    /**
     * Appears in JSON as "AuthorizationError" rather than as the constant name.
     */
    @SerializedName(value = "AuthorizationError")
    AUTHORIZATION_ERROR;

    private static final EnumEntries<AuthorizationErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthorizationErrorCode> getEntries() {
        return $ENTRIES;
    }
}
