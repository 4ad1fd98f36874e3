/*
 * Carries optional extras for an offer: a flag, a deadhead distance from the search, and a nested
 * lane forecast. Every field is nullable and defaults to null, so build() never throws and an
 * empty builder yields an all-null instance; toBuilder() and build() pass values across unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata for an offer.
 */
@GsonSerializable(LaneOfferMetadata_GsonTypeAdapter::class)
data class LaneOfferMetadata(
  @get:JvmName("notUsed") val notUsed: Boolean? = null,
  @get:JvmName("deadheadFromSearch") val deadheadFromSearch: Distance? = null,
  @get:JvmName("laneForecast") val laneForecast: LaneForecast? = null
){

  /** Builder for LaneOfferMetadata. */
  class Builder(
    private var notUsed: Boolean? = null,
    private var deadheadFromSearch: Distance? = null,
    private var laneForecast: LaneForecast? = null
  ) {

/**
 * Setters take nullable values, so passing null clears a field set earlier.
 */
fun notUsed(notUsed: Boolean?) = apply { this.notUsed = notUsed }
fun deadheadFromSearch(deadheadFromSearch: Distance?) = apply { this.deadheadFromSearch = deadheadFromSearch }
fun laneForecast(laneForecast: LaneForecast?) = apply { this.laneForecast = laneForecast }
    fun build(): LaneOfferMetadata = LaneOfferMetadata(
      notUsed = notUsed,
      deadheadFromSearch = deadheadFromSearch,
      laneForecast = laneForecast
    )
  }

  fun toBuilder(): Builder = Builder(
    notUsed = notUsed,
    deadheadFromSearch = deadheadFromSearch,
    laneForecast = laneForecast
  )

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    // Each field goes through a nullable RandomUtil helper; the forecast, when present, comes from
    // LaneForecast.stub() and so has all four of its fields filled.
    @JvmStatic
    fun stub(): LaneOfferMetadata = LaneOfferMetadata(
      notUsed = RandomUtil.nullableRandomBoolean(),
      deadheadFromSearch = RandomUtil.nullableOf { Distance.stub() },
      laneForecast = RandomUtil.nullableOf { LaneForecast.stub() }
    )
  }
}
