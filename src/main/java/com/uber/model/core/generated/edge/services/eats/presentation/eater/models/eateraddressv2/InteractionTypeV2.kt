package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class InteractionTypeV2 {
    UNKNOWN
}
