/*
 * Defines the pin verification kinds as a Wire enum whose numeric values go on the wire, with
 * ADAPTER turning decoded numbers back into constants through fromValue.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class PinVerificationType(override val value: Int) : WireEnum {

   UNKNOWN(0),
   SAFETY_PREFERENCE(1),
   PICKUP_RISK_CONFIRMATION(2),
   PARTICIPANT_VERIFICATION(3),
   SAFETY_MODE(4);

   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PinVerificationType> = object : EnumAdapter<PinVerificationType>(PinVerificationType::class) {
         // Delegating to fromValue means an unrecognized wire number, say 9, decodes as UNKNOWN.
         override fun fromValue(value: Int): PinVerificationType = PinVerificationType.Companion.fromValue(value)
      }

      // Unrecognized values map to UNKNOWN.
      @JvmStatic
      fun fromValue(value: Int): PinVerificationType {
         // Keep these cases in step with the constants above whenever one is added or renumbered.
         return when (value) {
            0 -> UNKNOWN
            1 -> SAFETY_PREFERENCE
            2 -> PICKUP_RISK_CONFIRMATION
            3 -> PARTICIPANT_VERIFICATION
            4 -> SAFETY_MODE
            else -> UNKNOWN
         }
      }
   }
}
