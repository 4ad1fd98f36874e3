package com.uber.model.core.generated.rtapi.models.location

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class TimeSource {
    UNKNOWN
}
