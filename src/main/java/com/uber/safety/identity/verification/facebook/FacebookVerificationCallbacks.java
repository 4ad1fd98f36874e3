/*
 * Declares eleven hooks a verification flow reports to: a successful AuthResult, four AuthError
 * variants split by general, native, web and CCT source, and six no-argument lifecycle events.
 */
package com.uber.safety.identity.verification.facebook;

import autherror.AuthError;
import auth.AuthResult;

public interface FacebookVerificationCallbacks {

    void onAuthResult(AuthResult result);
    void onAuthError(AuthError error);
    void onNativeError(AuthError error);
    void onWebError(AuthError error);
    void onCctError(AuthError error);
    void onComplete();
    void onRetry();
    void onStart();
    void onStop();
    void onCancel();
    void onDismiss();
}
