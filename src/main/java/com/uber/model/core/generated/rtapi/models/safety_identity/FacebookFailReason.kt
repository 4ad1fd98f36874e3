package com.uber.model.core.generated.rtapi.models.safety_identity

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class FacebookFailReason {
    UNKNOWN
}
