package com.uber.model.core.generated.rtapi.models.safety_identity;

/**
 * Verification flows the server names; only the ones the app's flows match on are listed (Gson
 * reads other names as null).
 */
public enum FlowId {
    UNKNOWN,
    CC_VALIDATION_FLOW,
    CPF_FLOW,
    DOC_SCAN_NATIONAL_ID_REVERIFICATION_FLOW,
    DOC_SCAN_PASSPORT_FLOW,
    DOC_SCAN_PASSPORT_REVERIFICATION_FLOW,
    DOC_SCAN_RESTRICTED_DELIVERY_DRIVER_LICENSE_FLOW,
    DOC_SCAN_RESTRICTED_DELIVERY_NATIONAL_ID_FLOW,
    DOC_SCAN_V2_RENTALS_DRIVER_LICENSE_WITH_SELFIE_FLOW,
    GREEK_NATIONAL_ID_FLOW,
    MINORS_FLOW,
    NATIVE_BIOMETRICS_FLOW,
    RESTRICTED_DELIVERY_BARCODE_DRIVER_LICENSE_FLOW,
    SKIP_FLOW,
    SPAIN_ID_FLOW
}
