package com.zalrilix.risk.action.open_sms_otp;

import com.uber.rib.core.Router;

/**
 * Scope of the SMS_OTP risk action.
 */
public interface OpenSmsOtpScope {
    Router<?> router();
}
