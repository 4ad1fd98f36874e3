/*
 * Callback contract for a verification flow: it receives completion or abort data, and requests to
 * attach or detach a ViewGroup.
 */
package com.uber.safety.identity.verification.core;

import android.view.ViewGroup;

import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationCompletionData;

public interface IdentityVerificationListener {
    void onComplete(IdentityVerificationCompletionData data);

    void onAbort(IdentityVerificationAbortData data);

    void attachView(ViewGroup viewGroup);

    void detachView(ViewGroup viewGroup);
}
