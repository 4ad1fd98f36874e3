package com.uber.model.core.generated.edge.models.navigation_config_types

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class TabActionType {
    UNKNOWN
}
