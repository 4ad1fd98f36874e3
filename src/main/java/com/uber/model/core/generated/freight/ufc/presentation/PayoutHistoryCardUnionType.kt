/*
 * Lists the tags for the PayoutHistoryCard union, each with a fixed Int code from 1 to 6 and a
 * separate string name given by @SerializedName. fromValue turns a code back into its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PayoutHistoryCardUnionType_GsonTypeAdapter::class)
enum class PayoutHistoryCardUnionType(val value: Int) {

  @SerializedName("unknown")
  UNKNOWN(1),

  @SerializedName("payoutsAvailableBalanceCard")
  PAYOUTS_AVAILABLE_BALANCE_CARD(2),

  @SerializedName("headerCard")
  HEADER_CARD(3),

  @SerializedName("payoutItemCard")
  PAYOUT_ITEM_CARD(4),

  @SerializedName("viewPayoutsButtonCard")
  VIEW_PAYOUTS_BUTTON_CARD(5),

  @SerializedName("bannerCard")
  BANNER_CARD(6);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): PayoutHistoryCardUnionType {
        // Any code outside 1 to 6, such as 0 or 7, maps to UNKNOWN rather than throwing, so
        // callers never get an exception from an unrecognised code.
        return when(value){
          1 ->PayoutHistoryCardUnionType.UNKNOWN
          2 ->PayoutHistoryCardUnionType.PAYOUTS_AVAILABLE_BALANCE_CARD
          3 ->PayoutHistoryCardUnionType.HEADER_CARD
          4 ->PayoutHistoryCardUnionType.PAYOUT_ITEM_CARD
          5 ->PayoutHistoryCardUnionType.VIEW_PAYOUTS_BUTTON_CARD
          6 ->PayoutHistoryCardUnionType.BANNER_CARD
        else -> PayoutHistoryCardUnionType.UNKNOWN
      }
    }
  }
}
