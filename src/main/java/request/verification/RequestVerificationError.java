/*
 * Defines the one error code for missing request verification data, exposed as an ErrorCode.
 */
package request.verification;

import monitoring.ErrorCode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestVerificationError implements ErrorCode {
    MISSING_REQUEST_VERIFICATION_DATA;
    private static final EnumEntries<RequestVerificationError> codeMap = EnumEntriesKt.enumEntries(values());
}
