/*
 * Carries an offer's identifier, plus optional type, product requirements, ranking and home data,
 * as an analytics event that flattens itself into a string map through addToMap. Instances come
 * from the constructor, from a Builder, or from stub() with values taken from RandomUtil.
 * toBuilder and builderWithDefaults seed a Builder from an existing or stubbed instance, so only
 * the changed fields need setting.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Offer UUID metadata
 */
data class OfferUUIDMetadata(
  /**
   * UUID reference to offer
   */
  val offerUUID: String,

  /**
   * Offer Type
   */
  val offerType: String? = null,

  /**
   * Product requirements
   */
  val productRequirements: String? = null,

  /**
   * Ranking analytics data
   */
  val rankingAnalytics: RankingAnalytics? = null,

  /**
   * Home metadata
   */
  val homeMetadata: HomeMetadata? = null
) : BaseEvent() {

  /**
   * offerUUID is always written, and each optional field only when it is non-null, so an absent
   * field leaves no key. Nested objects write under an extended prefix: with prefix "e.", ranking
   * keys go under "e.rankingAnalytics.".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "offerUUID", offerUUID)
    offerType?.let { offerType -> map.put(prefix + "offerType", offerType.toString()) }
    productRequirements?.let { productRequirements -> map.put(prefix + "productRequirements", productRequirements.toString()) }
    rankingAnalytics?.addToMap(prefix + "rankingAnalytics.", map)
    homeMetadata?.addToMap(prefix + "homeMetadata.", map)
  }

  override fun schemaName(): String = javaClass.simpleName

  /**
   * All five current values are passed, so building the result unchanged yields an object equal to
   * this one.
   */
  fun toBuilder(): Builder = Builder(offerUUID, offerType, productRequirements, rankingAnalytics, homeMetadata)

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): OfferUUIDMetadata = OfferUUIDMetadata(
        offerUUID = RandomUtil.randomString(),
        offerType = RandomUtil.nullableRandomString(),
        productRequirements = RandomUtil.nullableRandomString(),
        rankingAnalytics = RandomUtil.nullableOf { RankingAnalytics.stub() },
        homeMetadata = RandomUtil.nullableOf { HomeMetadata.stub() }
        )
  }

  /**
   * offerUUID is held as nullable so fields can be set in any order; the required check waits
   * until build().
   */
  class Builder(
    private var offerUUID: String? = null,
    private var offerType: String? = null,
    private var productRequirements: String? = null,
    private var rankingAnalytics: RankingAnalytics? = null,
    private var homeMetadata: HomeMetadata? = null
  ) {

    fun offerUUID(offerUUID: String): Builder {
      this.offerUUID = offerUUID
      return this
    }

    fun offerType(offerType: String?): Builder {
      this.offerType = offerType
      return this
    }

    fun productRequirements(productRequirements: String?): Builder {
      this.productRequirements = productRequirements
      return this
    }

    fun rankingAnalytics(rankingAnalytics: RankingAnalytics?): Builder {
      this.rankingAnalytics = rankingAnalytics
      return this
    }

    fun homeMetadata(homeMetadata: HomeMetadata?): Builder {
      this.homeMetadata = homeMetadata
      return this
    }

    fun build(): OfferUUIDMetadata = OfferUUIDMetadata(
        offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!").also {
          Logger
            .tag("analytics_event_creation_failed")
            .report("offerUUID is null!")
        },
        offerType = offerType,
        productRequirements = productRequirements,
        rankingAnalytics = rankingAnalytics,
        homeMetadata = homeMetadata
        )
  }
}
