package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The kind of a support form. JSON carries the constant names; an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(SupportFormType_GsonTypeAdapter::class)
enum class SupportFormType {
    UNKNOWN,
    GENERIC,
    SMS_UNSUB
}
