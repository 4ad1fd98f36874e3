package com.uber.model.core.generated.go.swinglinev2

/**
 * Known here only by the constants its callers name; Gson reads any other name as null.
 */
enum class ProfileType {
    UNKNOWN
}
