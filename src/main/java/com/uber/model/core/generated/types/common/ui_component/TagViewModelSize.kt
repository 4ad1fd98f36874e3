/*
 * Lists tag sizes with fixed wire integers; the companion turns integers back into constants for
 * the Wire adapter and for direct callers, falling back to UNKNOWN.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Defines the possible sizes for a Tag View Model
 */
@GsonSerializable(TagViewModelSize_GsonTypeAdapter::class)
public enum class TagViewModelSize(
  public override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  SMALL(1),
  MEDIUM(2),
  LARGE(3),
  /**
   * X_SMALL holds 4, so declaration order is not size order; keep the numbers fixed because
   * encoded data stores them.
   */
  X_SMALL(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagViewModelSize> = object : EnumAdapter<TagViewModelSize>(TagViewModelSize::class) {
      // Since fromValue never returns null, decoding any integer succeeds, e.g. 7 yields UNKNOWN.
      public override fun fromValue(`value`: Int): TagViewModelSize = TagViewModelSize.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TagViewModelSize = when(value) {
      0 -> UNKNOWN
      1 -> SMALL
      2 -> MEDIUM
      3 -> LARGE
      4 -> X_SMALL
      else -> UNKNOWN
    }
  }
}
