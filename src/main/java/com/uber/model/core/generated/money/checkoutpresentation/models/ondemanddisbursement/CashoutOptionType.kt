package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class CashoutOptionType {
    UNKNOWN
}
