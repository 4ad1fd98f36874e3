/*
 * Maps the wire integers 0 and 1 to UNKNOWN and PRIMARY, and back through value, for both protobuf
 * decoding and Gson through its annotated adapter.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CheckViewModelStyleType_GsonTypeAdapter::class)
enum class CheckViewModelStyleType(override val value: Int) : WireEnum {
  UNKNOWN(0),
  PRIMARY(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckViewModelStyleType> = object : EnumAdapter<CheckViewModelStyleType>(CheckViewModelStyleType::class) {
        	override public fun fromValue(value: Int): CheckViewModelStyleType { return CheckViewModelStyleType.fromValue(value) }
    }
    /**
     * Any number other than 0 or 1 falls back to UNKNOWN, so decoding never fails on a new value.
     * Example: fromValue(5) returns UNKNOWN, which re-encodes as 0.
     */
    @JvmStatic fun fromValue(value: Int): CheckViewModelStyleType {
      when(value) {
        0 -> return UNKNOWN
        1 -> return PRIMARY
        else -> return UNKNOWN
      }
    }
  }
}
