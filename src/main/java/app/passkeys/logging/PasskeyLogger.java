/*
 * Declares logging hooks for each passkey outcome (request, start, success, skip, cancel, failure
 * and error), each tied to a login or registration flow and to context info. Nested enums name
 * results and error types, each carrying a string label.
 */
package app.passkeys.logging;

import com.uber.identity.passkeys.model.PasskeysContextInfo;

public interface PasskeyLogger {
    void logPasskeyCancel(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo);

    void logPasskeyError(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo, String str, String str2);

    void logPasskeyFailure(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo, PasskeyResult passkeyResult, PasskeyErrorType passkeyErrorType);

    void logPasskeyRequest(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo);

    void logPasskeySkip(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo);

    void logPasskeyStart(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo);

    void logPasskeySuccess(PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo);

    // Default-argument bridge: bit 2 of the mask means the context info was omitted.
    static void logPasskeySuccess(PasskeyLogger passkeyLogger, PasskeyFlow passkeyFlow, PasskeysContextInfo passkeysContextInfo, int i, Object obj) {
        // A non-null final argument is rejected with UnsupportedOperationException before anything
        // is logged.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logPasskeySuccess");
        }
        // With mask 2, 3 or 6 the passed context info is replaced by null; with mask 0 or 1 it is
        // passed through unchanged.
        if ((i & 2) != 0) {
            passkeysContextInfo = null;
        }
        passkeyLogger.logPasskeySuccess(passkeyFlow, passkeysContextInfo);
    }

    /**
     * Each constant's label equals its own name, so getLabel and name() give the same string.
     */
    public enum PasskeyErrorType {
        ERROR_GETTING_PASSKEYS("ERROR_GETTING_PASSKEYS"),
        ERROR_CREATING_PASSKEYS("ERROR_CREATING_PASSKEYS"),
        CREATE_UNKNOWN_ERROR("CREATE_UNKNOWN_ERROR"),
        USER_CANCELED("USER_CANCELED"),
        DUPLICATE_PASSKEY("DUPLICATE_PASSKEY");

        private final String label;

        PasskeyErrorType(String str) {
            this.label = str;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    /**
     * Unlike the other two enums, flows carry no label.
     */
    public enum PasskeyFlow {
        LOGIN,
        REGISTRATION
    }

    /**
     * Result labels also match their constant names exactly.
     */
    public enum PasskeyResult {
        CANCELED("CANCELED"),
        SKIPPED("SKIPPED"),
        UNKNOWN("UNKNOWN"),
        NO_PASSKEYS_CACHED("NO_PASSKEYS_CACHED"),
        SUBMIT_FORM("SUBMIT_FORM"),
        FAILED("FAILED");

        private final String label;

        PasskeyResult(String str) {
            this.label = str;
        }

        public final String getLabel() {
            return this.label;
        }
    }
}
