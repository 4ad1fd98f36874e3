package com.uber.model.core.generated.ms.search.generated

/**
 * Kinds of place a location search may be narrowed to.
 */
enum class LocationType {
    UNKNOWN,
    CITY,
    STATE
}
