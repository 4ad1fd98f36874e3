package com.uber.model.core.generated.edge.models.eats_checkout_mobile

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class CheckoutPresentationPayloadType {
    UNKNOWN
}
