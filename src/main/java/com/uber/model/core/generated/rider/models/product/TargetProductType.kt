package com.uber.model.core.generated.rider.models.product

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(TargetProductType_GsonTypeAdapter::class)
enum class TargetProductType {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TargetProductType> = EnumNameAdapter(TargetProductType::class.java, UNKNOWN)
    }
}
