package com.uber.model.core.generated.rtapi.models.auditablev3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import ny.c_2

enum class AuditableValueUnionType private constructor(override val value: Int) : WireEnum {
  /**
   * Numbering starts at 1: UNKNOWN is 1 and no constant holds 0.
   */
  @c_2(a = "unknown") UNKNOWN(1),
  @c_2(a = "single") SINGLE(2),
  @c_2(a = "range") RANGE(3),
  @c_2(a = "markup") MARKUP(4),
  @c_2(a = "plainText") PLAIN_TEXT(5);

  companion object {
    /**
     * Both 0 and anything above 5 fall back to UNKNOWN rather than throwing during decoding.
     */
    @JvmStatic
    fun fromValue(value: Int): AuditableValueUnionType = when (value) {
      1 -> UNKNOWN
      2 -> SINGLE
      3 -> RANGE
      4 -> MARKUP
      5 -> PLAIN_TEXT
      else -> UNKNOWN
      }

    @JvmField
    val ADAPTER: ProtoAdapter<AuditableValueUnionType> = object : EnumAdapter<AuditableValueUnionType>(AuditableValueUnionType::class) {
      override fun fromValue(value: Int): AuditableValueUnionType = AuditableValueUnionType.fromValue(value)
    }
  }
}
