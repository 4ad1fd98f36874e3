/*
 * Holds two optional texts, an optional ExpiryTimer and an optional DetailsType, all nullable with
 * null defaults. Callers create it directly, through Builder, or by copying an instance with
 * toBuilder and changing fields. The Gson adapter named in the annotation handles serialization.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppMessageSummaryV2_GsonTypeAdapter::class)
data class AppMessageSummaryV2(
  @get:JvmName("titleText") val titleText: String? = null,
  @get:JvmName("subtitleText") val subtitleText: String? = null,
  @get:JvmName("offerExpiryTimer") val offerExpiryTimer: ExpiryTimer? = null,
  @get:JvmName("detailsType") val detailsType: DetailsType? = null
) {
  /**
   * Unlike the one in AnswerValue, this is public, so any caller can copy and edit an instance.
   */
  fun toBuilder(): Builder = Builder(titleText, subtitleText, offerExpiryTimer, detailsType)
  
  
  companion object {
    @JvmStatic fun builder(): Builder = Builder()
    // Each field starts random and possibly null, taken from stub.
    @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic fun stub(): AppMessageSummaryV2 {
      return AppMessageSummaryV2(
        titleText = RandomUtil.nullableRandomString(),
        subtitleText = RandomUtil.nullableRandomString(),
        offerExpiryTimer = RandomUtil.nullableOf(ExpiryTimer.Companion::stub),
        detailsType = RandomUtil.nullableRandomMemberOf(DetailsType::class.java)
      )
    }
  }
  
  class Builder internal constructor(
      private var titleText: String? = null,
      private var subtitleText: String? = null,
      private var offerExpiryTimer: ExpiryTimer? = null,
      private var detailsType: DetailsType? = null
  ) {
    fun titleText(titleText: String?) = apply { this.titleText = titleText }
    
    fun subtitleText(subtitleText: String?) = apply { this.subtitleText = subtitleText }
    
    fun offerExpiryTimer(offerExpiryTimer: ExpiryTimer?) = apply { this.offerExpiryTimer = offerExpiryTimer }
    
    fun detailsType(detailsType: DetailsType?) = apply { this.detailsType = detailsType }
    
    /**
     * No field is required, so build never fails, and fields left unset stay null.
     */
    fun build(): AppMessageSummaryV2 {
      return AppMessageSummaryV2(
        titleText = titleText,
        subtitleText = subtitleText,
        offerExpiryTimer = offerExpiryTimer,
        detailsType = detailsType
      )
    }
  }
}
