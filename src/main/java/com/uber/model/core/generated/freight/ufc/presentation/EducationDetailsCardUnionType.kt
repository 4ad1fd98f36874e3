/*
 * Lists the eight card kinds of the education-details card union, each with an integer code and
 * the JSON name Gson uses through @SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(EducationDetailsCardUnionType_GsonTypeAdapter::class)
enum class EducationDetailsCardUnionType(val value: Int) {
  /**
   * UNKNOWN holds code 1 and is also what fromValue returns for codes it does not recognize.
   */
  @SerializedName("unknown")
  UNKNOWN(1),
  @SerializedName("titleCard")
  TITLE_CARD(2),
  @SerializedName("textIconListCard")
  TEXT_ICON_LIST_CARD(3),
  @SerializedName("urlActionCard")
  URL_ACTION_CARD(4),
  @SerializedName("shareEducationCard")
  SHARE_EDUCATION_CARD(5),
  @SerializedName("bulletPointCard")
  BULLET_POINT_CARD(6),
  @SerializedName("illustrationCard")
  ILLUSTRATION_CARD(7),
  @SerializedName("markdownCard")
  MARKDOWN_CARD(8),
  ;

  companion object {
    /**
     * Maps codes 1 through 8 to their constants in declaration order. Other codes, for example 0,
     * -1 or 9, fall back to UNKNOWN, so a null check on the result never fires.
     */
    @JvmStatic fun fromValue(value: Int): EducationDetailsCardUnionType? {
      return when (value) {
        1 -> UNKNOWN
        2 -> TITLE_CARD
        3 -> TEXT_ICON_LIST_CARD
        4 -> URL_ACTION_CARD
        5 -> SHARE_EDUCATION_CARD
        6 -> BULLET_POINT_CARD
        7 -> ILLUSTRATION_CARD
        8 -> MARKDOWN_CARD
        else -> UNKNOWN
      }
    }
  }
}
