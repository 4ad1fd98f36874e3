/*
 * Declares how a RequestVerificationRequest is built from an identity verification context, a
 * screen id and an x_2 of Feature values.
 */
package request.verification;

import com.uber.model.core.generated.rtapi.models.safety_identity.Feature;
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId;
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationRequest;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;

import lm.x_2;

public interface RequestVerificationRequestFactory {
    RequestVerificationRequest create(IdentityVerificationContext context, ScreenId screenId, x_2<Feature> features);
}
