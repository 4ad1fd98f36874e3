/*
 * Single-constant error code for skip-verification monitoring, usable wherever the monitoring
 * ErrorCode type is expected; getEntries returns a Kotlin EnumEntries list built once from
 * values() in the static initializer.
 */
package com.uber.safety.identity.verification.flow.selector.skip_verification.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import monitoring.ErrorCode;

public enum SkipVerificationMonitoringKey implements ErrorCode {
    SKIP_VERIFICATION_ERROR_REQUEST_VERIFICATION_RESPONSE;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<SkipVerificationMonitoringKey> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[])values());
    }
}
