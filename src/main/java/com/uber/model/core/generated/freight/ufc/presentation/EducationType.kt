package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(EducationType_GsonTypeAdapter::class)
enum class EducationType {
    UNKNOWN,
    FUEL_EXPENSE_MVP_SIGNUP,
    THIRD_PARTY_BROKER_AGREEMENT,
    TRACKING_DSA
}
