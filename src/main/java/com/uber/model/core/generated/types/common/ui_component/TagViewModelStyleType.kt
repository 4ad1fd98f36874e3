/*
 * Lists tag color styles as wire integers 0 to 12; the companion's adapter and fromValue decode
 * integers to constants, using UNKNOWN for anything outside that range.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Defines the possible color styles for a Tag View Model
 */
@GsonSerializable(TagViewModelStyleType_GsonTypeAdapter::class)
public enum class TagViewModelStyleType(
  public override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  BLACK(1),
  BLUE(2),
  BROWN(3),
  GREEN(4),
  ORANGE(5),
  PURPLE(6),
  RED(7),
  YELLOW(8),
  GRAY(9),
  MAGENTA(10),
  TEAL(11),
  /**
   * Each number is what encoded data carries, so reusing or reordering one would make stored
   * values decode as another color.
   */
  LIME(12),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagViewModelStyleType> = object : EnumAdapter<TagViewModelStyleType>(TagViewModelStyleType::class) {
      public override fun fromValue(`value`: Int): TagViewModelStyleType = TagViewModelStyleType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TagViewModelStyleType = when(value) {
      0 -> UNKNOWN
      1 -> BLACK
      2 -> BLUE
      3 -> BROWN
      4 -> GREEN
      5 -> ORANGE
      6 -> PURPLE
      7 -> RED
      8 -> YELLOW
      9 -> GRAY
      10 -> MAGENTA
      11 -> TEAL
      // For example, 13 or -1 falls through to UNKNOWN, whose value 0 is what re-encoding writes.
      12 -> LIME
      else -> UNKNOWN
    }
  }
}
