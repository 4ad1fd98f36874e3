/*
 * Declares two calls, each returning Object and taking a continuation bounded by its result type:
 * one fetches a UrlStatus, the other requests verification for a string value.
 */
package com.uber.safety.identity.verification.web.based.workers;

import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation;
import com.uber.safety.identity.verification.web.based.workers.models.UrlStatus;

public interface WebBasedVerificationRequester {
    Object fetchUrlStatus(bna.d_2<? super UrlStatus> continuation);

    Object requestVerification(String value, bna.d_2<? super RequestVerificationResponseInterpretation> continuation);
}
