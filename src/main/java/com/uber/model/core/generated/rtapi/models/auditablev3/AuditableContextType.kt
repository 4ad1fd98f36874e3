/*
 * Gives each wire integer for an auditable context a named constant and converts integers back to
 * constants; unrecognised integers become UNKNOWN rather than failing, and the protobuf adapter
 * uses the same conversion.
 */
package com.uber.model.core.generated.rtapi.models.auditablev3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class AuditableContextType private constructor(override val value: Int) : WireEnum {
  UNKNOWN(0),
  FARE(1),
  FAREEXPIRATION(2),
  SURGE(3),
  FARE_RANGE(4),
  ;

  companion object {

    @JvmStatic
    fun fromValue(value: Int): AuditableContextType = when (value) {
      0 -> UNKNOWN
      1 -> FARE
      2 -> FAREEXPIRATION
      3 -> SURGE
      4 -> FARE_RANGE
      else -> UNKNOWN
      }

    @JvmField
    val ADAPTER: ProtoAdapter<AuditableContextType> = object : EnumAdapter<AuditableContextType>(AuditableContextType::class) {
    override fun fromValue(value: Int): AuditableContextType = AuditableContextType.fromValue(value)
    }
  }
}
