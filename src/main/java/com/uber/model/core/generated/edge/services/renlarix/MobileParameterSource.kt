package com.uber.model.core.generated.edge.services.renlarix

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Which server source a parameter came from. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(MobileParameterSource_GsonTypeAdapter::class)
enum class MobileParameterSource {
    UNKNOWN,
    MOBILE_PARAMETER_SOURCE_ALL_PARAMETERS_FLIPR,
    MOBILE_PARAMETER_SOURCE_TRACKED_PARAMETER_FLIPR
}
