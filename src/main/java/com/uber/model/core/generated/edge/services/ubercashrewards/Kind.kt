package com.uber.model.core.generated.edge.services.ubercashrewards

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class Kind {
    UNKNOWN,
    RPC_CODE,
    STATUS_CODE
}
