package com.uber.model.core.generated.rtapi.services.scheduledrides

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class PaymentRateLimitedCode {
    UNKNOWN
}
