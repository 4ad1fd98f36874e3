/*
 * Lists the union's cases with their integer codes and JSON names; fromValue maps codes back,
 * sending 1 and any unlisted code, such as 0, to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class AnswerValueUnionType(val value: Int) {
  @SerializedName("unknown")
  UNKNOWN(1),
  
  @SerializedName("answer")
  ANSWER(2),
  
  @SerializedName("tags")
  TAGS(3),
  
  ;
  
  companion object {
    @JvmStatic
    fun fromValue(value: Int): AnswerValueUnionType {
      return when (value) {
        2 -> ANSWER
        3 -> TAGS
        else -> UNKNOWN
      }
    }
  }
}
