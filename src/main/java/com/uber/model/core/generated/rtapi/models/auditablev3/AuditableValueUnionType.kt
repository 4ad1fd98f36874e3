/*
 * Gives each kind of auditable value a wire integer for protobuf and a name for Gson JSON, and
 * decodes integers back to constants. Unlike the other enums, numbering starts at 1, so 0 is
 * matched only by the fallback.
 */
package com.uber.model.core.generated.rtapi.models.auditablev3

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class AuditableValueUnionType private constructor(override val value: Int) : WireEnum {
  /**
   * Gson reads and writes these names in JSON in place of the constant names, for example
   * "plainText" for PLAIN_TEXT.
   */
  @SerializedName("unknown") UNKNOWN(1),
  @SerializedName("single") SINGLE(2),
  @SerializedName("range") RANGE(3),
  @SerializedName("markup") MARKUP(4),
  @SerializedName("plainText") PLAIN_TEXT(5);

  companion object {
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
