/*
 * Lists tag states with fixed wire integers, with a companion that maps integers back to constants
 * for the Wire adapter and for direct callers.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Defines the possible states for a Tag View Model
 */
@GsonSerializable(TagViewModelState_GsonTypeAdapter::class)
public enum class TagViewModelState(
  public override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  INACTIVE(1),
  ACTIVE(2),
  DISABLED(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagViewModelState> = object : EnumAdapter<TagViewModelState>(TagViewModelState::class) {
      // Decoding goes through fromValue, so an unmatched number such as 5 becomes UNKNOWN rather
      // than failing.
      public override fun fromValue(`value`: Int): TagViewModelState = TagViewModelState.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TagViewModelState = when(value) {
      0 -> UNKNOWN
      1 -> INACTIVE
      2 -> ACTIVE
      3 -> DISABLED
      else -> UNKNOWN
    }
  }
}
