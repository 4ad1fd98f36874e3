package com.zalrilix.risk.model;

/**
 * The challenges a risk error can ask for; a risk action plug-in answers one of them. UNKNOWN is
 * an error key no plug-in knows.
 */
public enum RiskActionType {
    SSN_VERIFICATION,
    CPF_VERIFICATION,
    SMS_OTP,
    VERIFY_PASSWORD,
    FACE_ID_VERIFICATION,
    VALVONO,
    UNKNOWN;

    /** The type an error key names ("sms_otp" is SMS_OTP); UNKNOWN for a missing or other key. */
    public static RiskActionType fromErrorKey(String errorKey) {
        if (errorKey != null) {
            for (RiskActionType type : values()) {
                if (type.name().equalsIgnoreCase(errorKey)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
