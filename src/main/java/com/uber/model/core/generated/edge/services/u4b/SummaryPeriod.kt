package com.uber.model.core.generated.edge.services.u4b

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class SummaryPeriod {
    UNKNOWN,
    MONTHLY,
    WEEKLY
}
