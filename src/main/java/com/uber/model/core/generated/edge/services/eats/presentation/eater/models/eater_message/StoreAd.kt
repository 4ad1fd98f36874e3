/*
 * Holds the ad data attached to a store: an impression id string, a Badge from eater_client_views
 * and an adData string, all nullable and null by default. Instances are built directly, through
 * Builder, or through stub. toBuilder plus build give a modified copy while leaving the original
 * untouched.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoreAd_GsonTypeAdapter::class)
data class StoreAd(
    @get:JvmName("impressionId") val impressionId: String? = null,
    @get:JvmName("adBadge") val adBadge: Badge? = null,
    @get:JvmName("adData") val adData: String? = null,
    ) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() =
            StoreAd(
                impressionId = RandomUtil.nullableRandomString(),
                adBadge = RandomUtil.nullableOf { Badge.stub() },
                adData = RandomUtil.nullableRandomString()
            )
    }

    fun toBuilder() = Builder(
        impressionId = impressionId,
        adBadge = adBadge,
        adData = adData,
    )

    open class Builder(
        private var impressionId: String? = null,
        private var adBadge: Badge? = null,
        private var adData: String? = null
    ) {
        open fun impressionId(impressionId: String?) = apply { this.impressionId = impressionId }
        open fun adBadge(adBadge: Badge?) = apply { this.adBadge = adBadge }

        open fun adData(adData: String?) = apply { this.adData = adData }
        // Builds a new StoreAd on each call, so the Builder can be reused or changed afterward
        // without affecting earlier results.
        open fun build(): StoreAd {
            return StoreAd(
                impressionId = impressionId,
                adBadge = adBadge,
                adData = adData,
            )
        }
    }
}
