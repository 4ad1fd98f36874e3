package com.uber.model.core.generated.edge.services.mobileorchestrator

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class FormFields {
    UNKNOWN
}
