/*
 * Immutable pair of optional strings, feature and promoUuid, both null by default, with a
 * chainable Builder, a toBuilder copy and a Gson adapter named by the annotation. stub(),
 * builder().build() and PassBannerMetadata() all leave both fields null and so compare equal.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PassBannerMetadata_GsonTypeAdapter::class)
data class PassBannerMetadata(
  @get:JvmName("feature")
  val feature: String? = null,
  @get:JvmName("promoUuid")
  val promoUuid: String? = null
) {

    class Builder(
        private var feature: String? = null,
        private var promoUuid: String? = null
    ) {

        fun feature(feature: String?) = apply { this.feature = feature }
        fun promoUuid(promoUuid: String?) = apply { this.promoUuid = promoUuid }

        fun build(): PassBannerMetadata {
            return PassBannerMetadata(
                feature = this.feature,
                promoUuid = this.promoUuid
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            feature = this.feature,
            promoUuid = this.promoUuid
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PassBannerMetadata = PassBannerMetadata()
    }
}
