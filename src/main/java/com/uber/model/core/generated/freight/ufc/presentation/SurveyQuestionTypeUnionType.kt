/*
 * Lists the question kinds a SurveyQuestionType can hold, each with a numeric value and the string
 * Gson reads and writes for it through SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class SurveyQuestionTypeUnionType(val value: Int) {
  @SerializedName(value = "unknown") UNKNOWN(1),
  @SerializedName(value = "fiveStarRatingQuestion") FIVE_STAR_RATING_QUESTION(2),
  @SerializedName(value = "binaryRatingQuestion") BINARY_RATING_QUESTION(3),
  @SerializedName(value = "textQuestion") TEXT_QUESTION(4),
  @SerializedName(value = "multipleChoiceQuestion") MULTIPLE_CHOICE_QUESTION(5),
  ;

  companion object {
    /**
     * Unmatched numbers such as 0 or 6 map to UNKNOWN rather than throwing.
     */
    @JvmStatic fun fromValue(value: Int): SurveyQuestionTypeUnionType {
      return when(value) {
        1 -> UNKNOWN
        2 -> FIVE_STAR_RATING_QUESTION
        3 -> BINARY_RATING_QUESTION
        4 -> TEXT_QUESTION
        5 -> MULTIPLE_CHOICE_QUESTION
        else -> UNKNOWN
      }
    }
  }
}
