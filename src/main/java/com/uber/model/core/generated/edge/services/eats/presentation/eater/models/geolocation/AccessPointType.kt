package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.geolocation

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class AccessPointType {
    UNKNOWN
}
