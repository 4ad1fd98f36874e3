/*
 * Holds a Gson-serialized, immutable pair of an optional asset type and an optional fallback image
 * URL, both defaulting to null; changes go through Builder, which is reached by builder() or
 * toBuilder(), and stub() builds a randomly populated instance.
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderOnboardingPageAsset_GsonTypeAdapter::class)
data class RiderOnboardingPageAsset(
  @get:JvmName("type") val type: RiderOnboardingPageAssetType? = null,
  @get:JvmName("fallbackImageURL") val fallbackImageURL: URL? = null
) {

  /**
   * Seeds a new Builder with this instance's values, so edits yield a separate instance and leave
   * this one untouched.
   */
  fun toBuilder(): Builder {
    return Builder(
      type,
      fallbackImageURL
    )
  }

  /**
   * The constructor is internal, so outside callers obtain a Builder only through builder(),
   * builderWithDefaults() or toBuilder().
   */
  class Builder internal constructor(
    private var type: RiderOnboardingPageAssetType? = null,
    private var fallbackImageURL: URL? = null
  ) {
    fun type(type: RiderOnboardingPageAssetType?) = apply { this.type = type }
    fun fallbackImageURL(fallbackImageURL: URL?) = apply { this.fallbackImageURL = fallbackImageURL }
    /**
     * Each call creates a new instance from the current fields, so one Builder can produce several
     * instances.
     */
    fun build(): RiderOnboardingPageAsset = RiderOnboardingPageAsset(
      type,
      fallbackImageURL
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Both fields are filled through RandomUtil helpers, and the URL value is wrapped by
      // URL.Companion::wrap.
      return builder()
        .type(RandomUtil.nullableRandomMemberOf(RiderOnboardingPageAssetType::class.java))
        .fallbackImageURL(RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap))
    }

    @JvmStatic
    fun stub(): com.uber.model.core.generated.crack.lunagateway.rideronboarding.RiderOnboardingPageAsset {
      return builderWithDefaults().build()
    }
  }
}
