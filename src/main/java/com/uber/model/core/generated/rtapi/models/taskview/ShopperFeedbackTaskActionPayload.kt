/*
 * Holds an immutable payload of four optional values for a shopper feedback task action: a survey
 * deep link, a survey web URL, a Boolean useWebUrl flag, and a map from cart identifiers to
 * feedback data. Values enter through the constructor, copy() or the nested Builder, whose build()
 * turns its plain Map into an ImmutableMap. toBuilder() goes the other way, so an existing payload
 * can be edited and rebuilt. The GsonSerializable annotation links the class to its named Gson
 * type adapter, and stub() and builderWithDefaults() make randomly filled instances through
 * RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShopperFeedbackTaskActionPayload_GsonTypeAdapter::class)
open class ShopperFeedbackTaskActionPayload(
  private val surveyDeepLink: String? = null,
  private val surveyWebUrl: String? = null,
  private val useWebUrl: Boolean? = null,
  private val batchedShopperFeedbackData: ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>? = null
) {
  open fun surveyDeepLink(): String? = surveyDeepLink
  open fun surveyWebUrl(): String? = surveyWebUrl
  open fun useWebUrl(): Boolean? = useWebUrl
  open fun batchedShopperFeedbackData(): ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>? =
      batchedShopperFeedbackData

  /**
   * Reads each value through its accessor rather than the field, so a subclass that overrides an
   * accessor passes its own value into the new Builder.
   */
  open fun toBuilder(): Builder =
      Builder(surveyDeepLink(), surveyWebUrl(), useWebUrl(), batchedShopperFeedbackData())

  /**
   * The component functions allow destructuring in constructor order, for example val (link, url,
   * useWeb, data) = payload.
   */
  operator fun component1(): String? = surveyDeepLink()

  operator fun component2(): String? = surveyWebUrl()

  operator fun component3(): Boolean? = useWebUrl()

  operator fun component4(): ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>? =
      batchedShopperFeedbackData()

  /**
   * Every parameter defaults to the current value, so copy(useWebUrl = true) changes only that
   * flag. The map is handed on as it is, without another ImmutableMap.copyOf.
   */
  fun copy(
    surveyDeepLink: String? = surveyDeepLink(),
    surveyWebUrl: String? = surveyWebUrl(),
    useWebUrl: Boolean? = useWebUrl(),
    batchedShopperFeedbackData: ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>? =
        batchedShopperFeedbackData()
  ): ShopperFeedbackTaskActionPayload =
      ShopperFeedbackTaskActionPayload(surveyDeepLink, surveyWebUrl, useWebUrl, batchedShopperFeedbackData)

  /**
   * Compares the four values in declaration order with Kotlin's null-safe ==. The map is compared
   * by Map equality, so two different map instances with equal entries still count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopperFeedbackTaskActionPayload) return false
    if (surveyDeepLink() != other.surveyDeepLink()) return false
    if (surveyWebUrl() != other.surveyWebUrl()) return false
    if (useWebUrl() != other.useWebUrl()) return false
    if (batchedShopperFeedbackData() != other.batchedShopperFeedbackData()) return false
    return true
  }

  /**
   * Folds the four hashes with multiplier 31 and uses 0 for null. For an all-null payload this
   * gives ((0*31+0)*31+0)*31+0 = 0.
   */
  override fun hashCode(): Int =
      (((surveyDeepLink()?.hashCode() ?: 0) * 31 +
          (surveyWebUrl()?.hashCode() ?: 0)) * 31 +
          (useWebUrl()?.hashCode() ?: 0)) * 31 +
          (batchedShopperFeedbackData()?.hashCode() ?: 0)

  override fun toString(): String =
      "ShopperFeedbackTaskActionPayload(surveyDeepLink=" + surveyDeepLink() + ", surveyWebUrl=" +
          surveyWebUrl() + ", useWebUrl=" + useWebUrl() + ", batchedShopperFeedbackData=" +
          batchedShopperFeedbackData() + ")"

  /**
   * The Builder holds only a reference to the map it is given until build() copies it, so changes
   * made to that map before build() show up in the result.
   */
  open class Builder(
    private var surveyDeepLink: String? = null,
    private var surveyWebUrl: String? = null,
    private var useWebUrl: Boolean? = null,
    private var batchedShopperFeedbackData: Map<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>? =
        null
  ) {

    open fun surveyDeepLink(surveyDeepLink: String?): Builder = apply { this.surveyDeepLink = surveyDeepLink }

    open fun surveyWebUrl(surveyWebUrl: String?): Builder = apply { this.surveyWebUrl = surveyWebUrl }

    open fun useWebUrl(useWebUrl: Boolean?): Builder = apply { this.useWebUrl = useWebUrl }

    open fun batchedShopperFeedbackData(batchedShopperFeedbackData: Map<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>?): Builder =
        apply {
          this.batchedShopperFeedbackData = batchedShopperFeedbackData
        }

    /**
     * The builder keeps a plain Map, but the payload stores ImmutableMap. A null map stays null, and ImmutableMap.copyOf
     * is only called for a non-null map.
     */
    open fun build(): ShopperFeedbackTaskActionPayload {
      val surveyDeepLink = this.surveyDeepLink
      val surveyWebUrl = this.surveyWebUrl
      val useWebUrl = this.useWebUrl
      val batchedShopperFeedbackData = this.batchedShopperFeedbackData
      return ShopperFeedbackTaskActionPayload(
          surveyDeepLink,
          surveyWebUrl,
          useWebUrl,
          batchedShopperFeedbackData?.let { ImmutableMap.copyOf(it) })
    }
  }

  companion object {
    /**
     * Returns a Builder with every value null, so calling build() on it yields a payload equal to
     * one made with the no-argument constructor.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): ShopperFeedbackTaskActionPayload {
      val surveyDeepLink = RandomUtil.nullableRandomString()
      val surveyWebUrl = RandomUtil.nullableRandomString()
      val useWebUrl = RandomUtil.nullableRandomBoolean()
      // Each field is independently either null or random. The map is converted with ImmutableMap.copyOf exactly
      // as in build().
      val batchedShopperFeedbackData = RandomUtil.nullableRandomMapOf(
          { RandomUtil.randomUuidTypedef(OrderVerifyCartIdentifierUUID.Companion::wrap) },
          ShopperFeedBackData.Companion::stub)
      return ShopperFeedbackTaskActionPayload(
          surveyDeepLink,
          surveyWebUrl,
          useWebUrl,
          batchedShopperFeedbackData?.let { ImmutableMap.copyOf(it) })
    }

    /**
     * Starts from a random stub, so this builder begins with random or null values instead of all
     * nulls.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
  }
}
