/*
 * Pairs each auditable magnitude constant with its wire integer and decodes integers back to
 * constants. Both the static lookup and the protobuf adapter send any unrecognised integer to
 * UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.auditablev3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class AuditableMagnitudeType private constructor(override val value: Int) : WireEnum {
  UNKNOWN(0),
  CURRENCY(1),
  SURGE(2),
  ;

  companion object {

    @JvmStatic
    fun fromValue(value: Int): AuditableMagnitudeType = when (value) {
      0 -> UNKNOWN
      1 -> CURRENCY
      2 -> SURGE
      else -> UNKNOWN
      }

    @JvmField
    val ADAPTER: ProtoAdapter<AuditableMagnitudeType> = object : EnumAdapter<AuditableMagnitudeType>(AuditableMagnitudeType::class) {
    override fun fromValue(value: Int): AuditableMagnitudeType = AuditableMagnitudeType.fromValue(value)
    }
  }
}
