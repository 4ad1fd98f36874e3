package com.uber.model.core.generated.crack.lunagateway.rideronboarding

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(RiderOnboardingPageAssetType_GsonTypeAdapter::class)
enum class RiderOnboardingPageAssetType {
    UNKNOWN
}
