package com.zalrilix.risk.action.open_cpf_verification;

import com.uber.rib.core.Router;

/**
 * Scope of the CPF_VERIFICATION risk action.
 */
public interface OpenCPFVerificationScope {
    Router<?> router();
}
