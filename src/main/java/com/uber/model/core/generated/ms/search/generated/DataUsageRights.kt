package com.uber.model.core.generated.ms.search.generated

/**
 * How the caller may use the results of a location search.
 */
enum class DataUsageRights {
    UNKNOWN,
    DERIVATIVE
}
