package com.uber.model.core.generated.edge.services.phone_support

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class SupportedHelpPhoneAction {
    UNKNOWN
}
