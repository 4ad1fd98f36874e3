package bindingerror

import monitoring.ErrorCode

/** Monitoring keys of the data binding resolver. */
enum class BindingErrorCode : ErrorCode {
    DATA_BINDING_RESOLVER_COMPLETES_WITH_ERROR,
    DATA_BINDING_RESOLVER_EMITS_FAILURE,
}
