package com.uber.model.core.generated.rtapi.models.products

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class ProductConfigurationActionType {
    UNKNOWN
}
