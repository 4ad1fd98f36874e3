package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class ScaledOfferActionType {
    UNKNOWN,
    INVALID
}
