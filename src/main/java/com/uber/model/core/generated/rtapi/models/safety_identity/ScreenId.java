package com.uber.model.core.generated.rtapi.models.safety_identity;

/**
 * Screens of a verification flow; only the ones the app's steps match on are listed (Gson reads
 * other names as null).
 */
public enum ScreenId {
    UNKNOWN,
    FACIAL_BIOMETRICS_DOMAIN_SCREEN,
    GET_NATIONAL_ID_SCREEN,
    INFO_SCREEN,
    NATIVE_BIOMETRICS_VALIDATION_SCREEN,
    SELFIE_IMAGE_SCREEN,
    SHERLOCK_WAITING_SCREEN,
    SKIP_SCREEN,
    SPAIN_ID_SCREEN,
    WAITING_SCREEN,
    WEB_VIEW_SCREEN
}
