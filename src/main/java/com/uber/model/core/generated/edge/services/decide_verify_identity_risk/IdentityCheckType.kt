package com.uber.model.core.generated.edge.services.decide_verify_identity_risk

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class IdentityCheckType {
    UNKNOWN
}
