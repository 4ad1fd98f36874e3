/*
 * Holds ad identifiers and optional privacy metadata as an immutable value, with a mutable Builder
 * for building one step by step and a stub that fills fields randomly. toBuilder copies all eleven
 * fields into a Builder, whose setters overwrite one field each and return the same Builder so
 * calls chain, and build makes a new AdMetadata from its current values. builderWithDefaults
 * starts that chain from stub() instead of from nulls. The suppression lets @get:JvmName apply to
 * these properties, so Java sees accessors like businessID().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Every field is nullable and defaults to null, so AdMetadata() with no arguments is valid; Gson
 * goes through the named adapter, and Retrievable calls go to AdMetadata_Retriever.
 */
@GsonSerializable(AdMetadata_GsonTypeAdapter::class)
data class AdMetadata(
  @get:JvmName("businessID")
  val businessID: String? = null,
  /**
   * ad account associated with the ad
   */
  @get:JvmName("adAccountID")
  val adAccountID: String? = null,
  /**
   * identifier of the ad's campaign
   */
  @get:JvmName("campaignID")
  val campaignID: String? = null,
  /**
   * ad group identifier
   */
  @get:JvmName("adGroupID")
  val adGroupID: String? = null,
  /**
   * identifier of this ad object
   */
  @get:JvmName("adID")
  val adID: String? = null,
  @get:JvmName("adResponseID")
  val adResponseID: String? = null,
  /**
   * unique id of the ad creative
   */
  @get:JvmName("adCreativeID")
  val adCreativeID: String? = null,
  /**
   * id of the parent ad creative
   */
  @get:JvmName("adCreativeParentID")
  val adCreativeParentID: String? = null,
  /**
   * identifier for the ad request
   */
  @get:JvmName("adRequestID")
  val adRequestID: String? = null,
  /**
   * source of the ad
   */
  @get:JvmName("adSource")
  val adSource: String? = null,
  @get:JvmName("privacyMetadata")
  val privacyMetadata: PrivacyMetadata? = null
) : Retrievable by AdMetadata_Retriever {

  /**
   * Arguments are positional, so their order must match the Builder constructor; later changes to
   * the Builder never affect this instance, whose fields are vals.
   */
  fun toBuilder(): Builder = Builder(
          businessID,
          adAccountID,
          campaignID,
          adGroupID,
          adID,
          adResponseID,
          adCreativeID,
          adCreativeParentID,
          adRequestID,
          adSource,
          privacyMetadata
        )

  /**
   * build reads these fields without clearing them, so a reused Builder carries earlier settings
   * into later builds.
   */
  class Builder(
    private var businessID: String? = null,
    private var adAccountID: String? = null,
    private var campaignID: String? = null,
    private var adGroupID: String? = null,
    private var adID: String? = null,
    private var adResponseID: String? = null,
    private var adCreativeID: String? = null,
    private var adCreativeParentID: String? = null,
    private var adRequestID: String? = null,
    private var adSource: String? = null,
    private var privacyMetadata: PrivacyMetadata? = null
  ) {

    // Passing null clears the field; returning this allows chains such as
    // builder().adID("a").adSource("b").build().
    fun businessID(businessID: String?): Builder {
      this.businessID = businessID
      return this
    }

    fun adAccountID(adAccountID: String?): Builder {
      this.adAccountID = adAccountID
      return this
    }

    fun campaignID(campaignID: String?): Builder {
      this.campaignID = campaignID
      return this
    }

    fun adGroupID(adGroupID: String?): Builder {
      this.adGroupID = adGroupID
      return this
    }

    fun adID(adID: String?): Builder {
      this.adID = adID
      return this
    }

    fun adResponseID(adResponseID: String?): Builder {
      this.adResponseID = adResponseID
      return this
    }

    fun adCreativeID(adCreativeID: String?): Builder {
      this.adCreativeID = adCreativeID
      return this
    }

    fun adCreativeParentID(adCreativeParentID: String?): Builder {
      this.adCreativeParentID = adCreativeParentID
      return this
    }

    fun adRequestID(adRequestID: String?): Builder {
      this.adRequestID = adRequestID
      return this
    }

    fun adSource(adSource: String?): Builder {
      this.adSource = adSource
      return this
    }

    fun privacyMetadata(privacyMetadata: PrivacyMetadata?): Builder {
      this.privacyMetadata = privacyMetadata
      return this
    }

    // Also positional, so a new field must be added in the same order here, in toBuilder and in
    // both constructors.
    fun build(): AdMetadata = AdMetadata(
          businessID,
          adAccountID,
          campaignID,
          adGroupID,
          adID,
          adResponseID,
          adCreativeID,
          adCreativeParentID,
          adRequestID,
          adSource,
          privacyMetadata
        )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Unset fields keep stub()'s random values rather than null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each field is drawn independently through RandomUtil; privacyMetadata hands
     * PrivacyMetadata's stub function to nullableOf rather than a built value.
     */
    @JvmStatic
    fun stub(): AdMetadata = AdMetadata(
          businessID = RandomUtil.nullableRandomString(),
          adAccountID = RandomUtil.nullableRandomString(),
          campaignID = RandomUtil.nullableRandomString(),
          adGroupID = RandomUtil.nullableRandomString(),
          adID = RandomUtil.nullableRandomString(),
          adResponseID = RandomUtil.nullableRandomString(),
          adCreativeID = RandomUtil.nullableRandomString(),
          adCreativeParentID = RandomUtil.nullableRandomString(),
          adRequestID = RandomUtil.nullableRandomString(),
          adSource = RandomUtil.nullableRandomString(),
          privacyMetadata = RandomUtil.nullableOf(PrivacyMetadata.Companion::stub)
        )
  }
}
