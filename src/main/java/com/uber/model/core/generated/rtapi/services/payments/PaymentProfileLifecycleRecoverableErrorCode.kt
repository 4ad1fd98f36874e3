package com.uber.model.core.generated.rtapi.services.payments

/**
 * Known here only by the constants its callers name; Gson reads any other name as null; _UNKNOWN_FALLBACK is the default the error model starts from.
 */
enum class PaymentProfileLifecycleRecoverableErrorCode {
    _UNKNOWN_FALLBACK
}
