package com.uber.model.core.generated.rtapi.models.safety_identity

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class ExtendedFeatureSpecDataUnionType {
    UNKNOWN,
    DOC_SCAN_DATA,
    FACIAL_BIOMETRICS_DOMAIN_DATA,
    MANUAL_INPUT_DATA,
    MINORS_DATA,
    RESTRICTED_DELIVERY_APPLE_WALLET_DATA,
    WEB_VIEW_DATA
}
