/*
 * Holds an immutable page of four optional values: a points balance, a list of conversion configs,
 * a title and a banner message. Values are gathered through chained Builder setters, and build()
 * turns the configs into an ImmutableList. toBuilder() reverses this so one page can be edited
 * into a new one. stub() fills every property at random, and builderWithDefaults() starts a
 * builder from such a stub.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The annotation ties this class to the type adapter class named in it.
 */
@GsonSerializable(PointsConversionPage_GsonTypeAdapter::class)
data class PointsConversionPage(
    @get:JvmName("pointsBalance") val pointsBalance: PointsBalanceDisplay? = null,
    @get:JvmName("pointsConversionConfigs") val pointsConversionConfigs: ImmutableList<PointsConversionConfig>? = null,
    @get:JvmName("title") val title: Markdown? = null,
    @get:JvmName("bannerMessage") val bannerMessage: String? = null
) {
  /**
   * Every builder field starts as null, so any setter that is never called leaves that property
   * null in the built page.
   */
  class Builder(
      private var pointsBalance: PointsBalanceDisplay? = null,
      private var pointsConversionConfigs: List<PointsConversionConfig>? = null,
      private var title: Markdown? = null,
      private var bannerMessage: String? = null
  ) {

    /**
     * Each setter returns this same builder through apply, so calls chain; setting a field twice
     * keeps the last value.
     */
    fun pointsBalance(pointsBalance: PointsBalanceDisplay?): PointsConversionPage.Builder = this.apply {
      this.pointsBalance = pointsBalance
    }

    fun pointsConversionConfigs(pointsConversionConfigs: List<PointsConversionConfig>?): PointsConversionPage.Builder = this.apply {
      this.pointsConversionConfigs = pointsConversionConfigs
    }

    fun title(title: Markdown?): PointsConversionPage.Builder = this.apply {
      this.title = title
    }

    fun bannerMessage(bannerMessage: String?): PointsConversionPage.Builder = this.apply {
      this.bannerMessage = bannerMessage
    }

    /**
     * Null configs stay null instead of becoming an empty list; a non-null list goes through ImmutableList.a
     * first.
     */
    fun build(): PointsConversionPage = PointsConversionPage(
        pointsBalance = pointsBalance,
        pointsConversionConfigs = pointsConversionConfigs?.let { ImmutableList.copyOf(it) },
        title = title,
        bannerMessage = bannerMessage
    )
  }

  /**
   * The stored configs go back in as a plain List, so build() passes them through ImmutableList.a again.
   */
  fun toBuilder(): Builder = Builder(pointsBalance, pointsConversionConfigs, title, bannerMessage)

  companion object {
    // Calling build() straight away gives a page with all four properties null.
    @JvmStatic fun builder(): PointsConversionPage.Builder = PointsConversionPage.Builder()

    // Starts from random stub values rather than nulls, so a caller can override some fields while
    // the rest stay random.
    @JvmStatic fun builderWithDefaults(): PointsConversionPage.Builder = stub().toBuilder()

    // Each property is null or random on its own; configs that are present are copied into an
    // ImmutableList, as build() does.
    @JvmStatic fun stub(): PointsConversionPage = PointsConversionPage(
        pointsBalance = RandomUtil.nullableOf(PointsBalanceDisplay.Companion::stub),
        pointsConversionConfigs = RandomUtil.nullableRandomListOf(PointsConversionConfig.Companion::stub)?.let { ImmutableList.copyOf(it) },
        title = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
        bannerMessage = RandomUtil.nullableRandomString()
    )
  }
}
