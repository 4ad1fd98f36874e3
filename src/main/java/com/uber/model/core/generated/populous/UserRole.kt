package com.uber.model.core.generated.populous

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(UserRole_GsonTypeAdapter::class)
enum class UserRole {
    UNKNOWN
}
