package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
  Enum for storing the type info useful for identifying which field has been set in the class.
 */
enum class OfferDetailsSegmentUnionType(val value: kotlin.Int) {
  @SerializedName("unknown") UNKNOWN(1),
  @SerializedName("jobSegment") JOB_SEGMENT(2),
  @SerializedName("laneSegmentCard") LANE_SEGMENT_CARD(3);

  companion object {
    @JvmStatic
      fun fromValue(value: kotlin.Int):OfferDetailsSegmentUnionType? {
      // Any number outside 1 to 3 maps to UNKNOWN, so this never returns null.
      return when (value) {
        1 -> UNKNOWN
        2 -> JOB_SEGMENT
        3 -> LANE_SEGMENT_CARD
        else -> {
          UNKNOWN
        }
      }
    }

  }

}
