package com.zalrilix.risk.action.open_verify_password;

import com.uber.rib.core.Router;

/**
 * Scope of the VERIFY_PASSWORD risk action.
 */
public interface OpenVerifyPasswordScope {
    Router<?> router();
}
