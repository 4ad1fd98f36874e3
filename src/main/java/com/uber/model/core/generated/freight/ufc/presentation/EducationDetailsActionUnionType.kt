/*
 * Lists the cases of the education-details action union, each with an integer code and the JSON
 * name given by @SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(EducationDetailsActionUnionType_GsonTypeAdapter::class)
enum class EducationDetailsActionUnionType(val value: Int) {
  @SerializedName("unknown")
  UNKNOWN(1),
  @SerializedName("agreeToAgreementAction")
  AGREE_TO_AGREEMENT_ACTION(2),
  @SerializedName("dismissAction")
  DISMISS_ACTION(3),
  @SerializedName("deeplinkAction")
  DEEPLINK_ACTION(4),
  ;

  companion object {
    /**
     * Maps codes 1 to 4 to their constants. Any other code, such as 0 or 9, yields UNKNOWN, so
     * this never returns null despite its nullable return type.
     */
    @JvmStatic fun fromValue(value: Int): EducationDetailsActionUnionType? {
      return when (value) {
        1 -> UNKNOWN
        2 -> AGREE_TO_AGREEMENT_ACTION
        3 -> DISMISS_ACTION
        4 -> DEEPLINK_ACTION
        else -> UNKNOWN
      }
    }
  }
}
