package com.uber.model.core.analytics.generated.platform.analytics.carbon

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class DriverFeedTapMetadata(
    /** Unique ID of the overall feed session */
    @get:JvmName("feedSessionUuid") val feedSessionUuid: String,
    @get:JvmName("percentShown") val percentShown: Double,
    @get:JvmName("analyticId") val analyticId: String,
    /** The UUID of the tapped card */
    @get:JvmName("cardUuid") val cardUuid: String,
    @get:JvmName("cardUrl") val cardUrl: String,
    @get:JvmName("timeVisibleMs") val timeVisibleMs: Long,
    /** UUID used to identify the batch of feed cards that this card belonged to */
    @get:JvmName("batchUuid") val batchUuid: String? = null,
    /** Index where the card appeared within this specific batch of cards */
    @get:JvmName("cardIndex") val cardIndex: Int? = null,
    /** UUID of the provider */
    @get:JvmName("providerUuid") val providerUuid: String? = null
) : BaseEvent() {

    /** Return a builder initialized with data from the calling DriverFeedTapMetadata. */
      fun toBuilder(): DriverFeedTapMetadata.Builder = Builder(
    feedSessionUuid = feedSessionUuid,
    percentShown = percentShown,
    analyticId = analyticId,
    cardUuid = cardUuid,
    cardUrl = cardUrl,
    timeVisibleMs = timeVisibleMs,
    batchUuid = batchUuid,
    cardIndex = cardIndex,
    providerUuid = providerUuid
  )

      /**
       * Keys are the prefix joined directly to the property name with no separator. For example,
       * prefix "tap." gives "tap.cardUuid". An existing entry with the same key is overwritten.
       */
      override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "feedSessionUuid"] = feedSessionUuid.toString()
    map[prefix + "percentShown"] = percentShown.toString()
    map[prefix + "analyticId"] = analyticId.toString()
    map[prefix + "cardUuid"] = cardUuid.toString()
    map[prefix + "cardUrl"] = cardUrl.toString()
    map[prefix + "timeVisibleMs"] = timeVisibleMs.toString()
    // Optional fields that are null are left out of the map entirely rather than written as
    // "null", so consumers must treat a missing key as absent.
    if (batchUuid != null) {
      map[prefix + "batchUuid"] = batchUuid.toString()
    }
    if (cardIndex != null) {
      map[prefix + "cardIndex"] = cardIndex.toString()
    }
    if (providerUuid != null) {
      map[prefix + "providerUuid"] = providerUuid.toString()
    }
  }

      /**
       * The data class is final, so this is always "DriverFeedTapMetadata".
       */
      override fun schemaName() = this::class.java.simpleName

  /**
   * Every field is nullable here so a builder can be filled in any order. Setters for optional
   * fields accept null to clear a value.
   */
  open class Builder(

    private var feedSessionUuid: String? = null,
    private var percentShown: Double? = null,
    private var analyticId: String? = null,
    private var cardUuid: String? = null,
    private var cardUrl: String? = null,
    private var timeVisibleMs: Long? = null,
    private var batchUuid: String? = null,
    private var cardIndex: Int? = null,
    private var providerUuid: String? = null
  ) {
    /** Unique ID of the overall feed session */
    open fun feedSessionUuid(feedSessionUuid: String) = apply { this.feedSessionUuid = feedSessionUuid }
    open fun percentShown(percentShown: Double) = apply { this.percentShown = percentShown }
    open fun analyticId(analyticId: String) = apply { this.analyticId = analyticId }
    /** The UUID of the tapped card */
    open fun cardUuid(cardUuid: String) = apply { this.cardUuid = cardUuid }
    open fun cardUrl(cardUrl: String) = apply { this.cardUrl = cardUrl }
    open fun timeVisibleMs(timeVisibleMs: Long) = apply { this.timeVisibleMs = timeVisibleMs }
    /** UUID used to identify the batch of feed cards that this card belonged to */
    open fun batchUuid(batchUuid: String?) = apply { this.batchUuid = batchUuid }
    /** Index where the card appeared within this specific batch of cards */
    open fun cardIndex(cardIndex: Int?) = apply { this.cardIndex = cardIndex }
    /** UUID of the provider */
    open fun providerUuid(providerUuid: String?) = apply { this.providerUuid = providerUuid }
    /**
     * The six required fields are checked in declaration order. The first one still null is logged
     * under "analytics_event_creation_failed", and then a NullPointerException naming it is
     * thrown, so no event is built. The three optional fields pass through as they are.
     */
    open fun build() = DriverFeedTapMetadata(
          feedSessionUuid = feedSessionUuid ?:
          Logger.forKey("analytics_event_creation_failed").log("feedSessionUuid is null!").let {
      throw NullPointerException("feedSessionUuid is null!") },

          percentShown = percentShown ?:
          Logger.forKey("analytics_event_creation_failed").log("percentShown is null!").let {
      throw NullPointerException("percentShown is null!") },

          analyticId = analyticId ?:
          Logger.forKey("analytics_event_creation_failed").log("analyticId is null!").let {
      throw NullPointerException("analyticId is null!") },

          cardUuid = cardUuid ?:
          Logger.forKey("analytics_event_creation_failed").log("cardUuid is null!").let {
      throw NullPointerException("cardUuid is null!") },

          cardUrl = cardUrl ?:
          Logger.forKey("analytics_event_creation_failed").log("cardUrl is null!").let {
      throw NullPointerException("cardUrl is null!") },

          timeVisibleMs = timeVisibleMs ?:
          Logger.forKey("analytics_event_creation_failed").log("timeVisibleMs is null!").let {
      throw NullPointerException("timeVisibleMs is null!") },

          batchUuid = batchUuid,

          cardIndex = cardIndex,

          providerUuid = providerUuid
  )
  }

  /**
   * builder() starts empty, so build() throws until all six required fields are set.
   * builderWithDefaults() starts from stub(), so it builds at once.
   */
  companion object {
    @JvmStatic
    fun builder() = Builder()
    /** Return a new `Builder` initialized with random data.  */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /** Return a new `DriverFeedTapMetadata` initialized with random data.  */
    @JvmStatic
    fun stub() = DriverFeedTapMetadata(
    feedSessionUuid = RandomUtil.randomString(),
    percentShown = RandomUtil.randomDouble(),
    analyticId = RandomUtil.randomString(),
    cardUuid = RandomUtil.randomString(),
    cardUrl = RandomUtil.randomString(),
    timeVisibleMs = RandomUtil.randomLong(),
    batchUuid = RandomUtil.nullableRandomString(),
    cardIndex = RandomUtil.nullableRandomInt(),
    providerUuid = RandomUtil.nullableRandomString()
  )

  }
}
