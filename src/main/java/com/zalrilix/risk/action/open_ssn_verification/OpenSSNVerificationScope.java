package com.zalrilix.risk.action.open_ssn_verification;

import com.uber.rib.core.Router;

/**
 * Scope of the SSN_VERIFICATION risk action.
 */
public interface OpenSSNVerificationScope {
    Router<?> router();
}
