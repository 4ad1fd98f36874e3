/*
 * Names which branch of a check view style union is set. Numbering starts at 1 here: UNKNOWN is 1
 * and DEFINED_STYLE is 2. The SerializedName strings give each constant's JSON name.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CheckViewModelStyleUnionType_GsonTypeAdapter::class)
enum class CheckViewModelStyleUnionType(override val value: Int) : WireEnum {
  @SerializedName("unknown") UNKNOWN(1),
  @SerializedName("definedStyle") DEFINED_STYLE(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckViewModelStyleUnionType> = object : EnumAdapter<CheckViewModelStyleUnionType>(CheckViewModelStyleUnionType::class) {
        	override public fun fromValue(value: Int): CheckViewModelStyleUnionType { return CheckViewModelStyleUnionType.fromValue(value) }
    }
    /**
     * 0, or any number other than 1 and 2, falls back to UNKNOWN, which re-encodes as 1 rather
     * than as the number that was read.
     */
    @JvmStatic fun fromValue(value: Int): CheckViewModelStyleUnionType {
      when(value) {
        1 -> return UNKNOWN
        2 -> return DEFINED_STYLE
        else -> return UNKNOWN
      }
    }
  }
}
