package com.uber.model.core.generated.ucontext.model

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ProductCellType_GsonTypeAdapter::class)
enum class ProductCellType {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProductCellType> = EnumNameAdapter(ProductCellType::class.java, UNKNOWN)
    }
}
