/*
 * Lists the transform choices with their wire numbers and maps numbers back to constants, both for
 * Wire decoding through ADAPTER and for direct callers.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SelectedProfileNameTransformType_GsonTypeAdapter::class)
enum class SelectedProfileNameTransformType(override val `value`: Int) : WireEnum {
  NONE(0),

  IDENTITY_HUB(1);

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<SelectedProfileNameTransformType> = object : EnumAdapter<SelectedProfileNameTransformType>(
      SelectedProfileNameTransformType::class
    ) {
      public override fun fromValue(value: Int): SelectedProfileNameTransformType? = SelectedProfileNameTransformType.fromValue(value)
    }

    /**
     * Unknown values map to [NONE].
     */
    @JvmStatic
    fun fromValue(`value`: Int): SelectedProfileNameTransformType? = when (value) {
      // The return type is nullable, yet no branch yields null, so the adapter turns a wire value
      // such as 5 into NONE, the same as 0.
      0 -> NONE
      1 -> IDENTITY_HUB
      else -> NONE
    }
  }
}
