package com.uber.model.core.generated.uviewmodel.model

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(DeviceSizeBucket_GsonTypeAdapter::class)
enum class DeviceSizeBucket {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceSizeBucket> = EnumNameAdapter(DeviceSizeBucket::class.java, UNKNOWN)
    }
}
