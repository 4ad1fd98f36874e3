package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class GetReserveStrikeWarningEventId {
    UNKNOWN
}
