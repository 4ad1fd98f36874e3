/*
 * Names the kinds of app message data, each with an integer code and a JSON name, and converts
 * codes back to cases.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class AppMessageDataUnionType(val value: Int) {
  /**
   * Fallback
   */
  @SerializedName("unknown")
  UNKNOWN(1),
  
  @SerializedName("loadEventMessageDataV2")
  LOAD_EVENT_MESSAGE_DATA_V2(2),
  
  @SerializedName("permissionChangeMessageDataV2")
  PERMISSION_CHANGE_MESSAGE_DATA_V2(3),
  
  @SerializedName("dispatchRequestMessageDataV2")
  DISPATCH_REQUEST_MESSAGE_DATA_V2(4),
  
  @SerializedName("surveyMessageData")
  SURVEY_MESSAGE_DATA(5),
  
  /**
   * AppMessage data V3
   */
  @SerializedName("loadEventMessageDataV3")
  LOAD_EVENT_MESSAGE_DATA_V3(6),
  @SerializedName("dispatchRequestMessageDataV3")
  DISPATCH_REQUEST_MESSAGE_DATA_V3(7),
  /**
   * The JSON name here differs from the constant name, so serialized data carries
   * mitaNixMessageData for this case.
   */
  @SerializedName("mitaNixMessageData")
  BID_WON_MESSAGE_DATA(8),
  @SerializedName("infoMessageData")
  INFO_MESSAGE_DATA(9),
  ;
  
  companion object {
    @JvmStatic
    fun fromValue(value: Int): AppMessageDataUnionType {
      // Codes 2 to 9 map one to one, while 1, 0, negatives and any higher code fall back to
      // UNKNOWN, so an unlisted code from a sender is read as unknown rather than failing.
      return when (value) {
        2 -> LOAD_EVENT_MESSAGE_DATA_V2
        3 -> PERMISSION_CHANGE_MESSAGE_DATA_V2
        4 -> DISPATCH_REQUEST_MESSAGE_DATA_V2
        5 -> SURVEY_MESSAGE_DATA
        6 -> LOAD_EVENT_MESSAGE_DATA_V3
        7 -> DISPATCH_REQUEST_MESSAGE_DATA_V3
        8 -> BID_WON_MESSAGE_DATA
        9 -> INFO_MESSAGE_DATA
        else -> UNKNOWN
      }
    }
  }
}
