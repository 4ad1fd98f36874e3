package com.uber.model.core.generated.rtapi.models.offers.offeractions

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class OfferType {
    UNKNOWN
}
