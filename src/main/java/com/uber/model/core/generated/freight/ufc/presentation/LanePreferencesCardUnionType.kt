/*
 * Lists the kinds of card a lane preferences union can hold, each with an integer code and a JSON
 * name set by @SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LanePreferencesCardUnionType_GsonTypeAdapter::class)
enum class LanePreferencesCardUnionType(val value: Int) {
  @SerializedName("unknown")
  UNKNOWN(1),
  @SerializedName("headerCard")
  HEADER_CARD(2),
  @SerializedName("loadsPerWeekInputCard")
  LOADS_PER_WEEK_INPUT_CARD(3),
  @SerializedName("availabilityCard")
  AVAILABILITY_CARD(4),
  @SerializedName("appointmentTimeCard")
  APPOINTMENT_TIME_CARD(5),
  @SerializedName("titleCard")
  TITLE_CARD(6),
  @SerializedName("integerCounterCard")
  INTEGER_COUNTER_CARD(7);

  companion object {
    /**
     * Maps a code back to its constant; any code outside 1 to 7, such as 0 or 8, falls back to
     * UNKNOWN, so a result of UNKNOWN does not tell code 1 apart from an unrecognized one.
     */
    @JvmStatic
    fun fromValue(value: Int): LanePreferencesCardUnionType = when (value) {
	    1 -> UNKNOWN
      2 -> HEADER_CARD
      3 -> LOADS_PER_WEEK_INPUT_CARD
      4 -> AVAILABILITY_CARD
      5 -> APPOINTMENT_TIME_CARD
      6 -> TITLE_CARD
      7 -> INTEGER_COUNTER_CARD
      else -> UNKNOWN
    }
  }
}
