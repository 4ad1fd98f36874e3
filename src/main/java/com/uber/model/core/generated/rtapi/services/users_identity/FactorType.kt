package com.uber.model.core.generated.rtapi.services.users_identity

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class FactorType {
    UNKNOWN
}
