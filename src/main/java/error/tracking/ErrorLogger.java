/*
 * Declares logging for identity verification errors: a button press paired with an action type, or
 * an error message with context strings.
 */
package error.tracking;

import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType;
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorButtonType;

import java.util.List;

public interface ErrorLogger {
    void logButtonAction(IdentityVerificationErrorButtonType button, IdentityVerificationErrorActionType action);
    void logErrorEvent(String message, List<String> context);
}
