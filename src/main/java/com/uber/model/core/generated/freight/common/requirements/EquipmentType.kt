package com.uber.model.core.generated.freight.common.requirements

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(EquipmentType_GsonTypeAdapter::class)
enum class EquipmentType {
    UNKNOWN,
    REFRIGERATED,
    VAN,
    FLAT_BED,
    BOX,
    POWER_ONLY,
    ROADTRAIN,
    TAUTLINER,
    JUMBO,
    MEGATRAILER,
    TILT
}
