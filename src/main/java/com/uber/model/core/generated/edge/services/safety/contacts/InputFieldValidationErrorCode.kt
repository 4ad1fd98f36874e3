package com.uber.model.core.generated.edge.services.safety.contacts

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class InputFieldValidationErrorCode {
    _UNKNOWN_FALLBACK
}
