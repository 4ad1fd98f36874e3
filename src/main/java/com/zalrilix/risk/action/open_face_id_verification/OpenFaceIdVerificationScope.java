package com.zalrilix.risk.action.open_face_id_verification;

import com.uber.rib.core.Router;

/**
 * Scope of the FACE_ID_VERIFICATION risk action.
 */
public interface OpenFaceIdVerificationScope {
    Router<?> router();
}
