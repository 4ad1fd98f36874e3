/*
 * Holds fourteen optional ad metadata values, thirteen strings and one PrivacyMetadata, as an
 * immutable data class that is changed only by building new copies. toBuilder copies every field
 * into a mutable Builder, the setters replace fields one at a time, and build produces a new
 * instance while the original stays untouched. The companion offers an empty builder, a builder
 * seeded from stub(), and stub() itself, which fills each field through RandomUtil. The only order
 * the code needs is calling build last to get a result.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingNativeAdMetadata_GsonTypeAdapter::class)
data class RingNativeAdMetadata(
    @get:JvmName("AdBusinessId") val AdBusinessId: String? = null,
    @get:JvmName("AdAccountId") val AdAccountId: String? = null,
    @get:JvmName("AdGroupId") val AdGroupId: String? = null,
    @get:JvmName("AdResponseId") val AdResponseId: String? = null,
    @get:JvmName("AdCreativeId") val AdCreativeId: String? = null,
    @get:JvmName("AdCreativeParentId") val AdCreativeParentId: String? = null,
    @get:JvmName("AdId") val AdId: String? = null,
    @get:JvmName("AdRequestId") val AdRequestId: String? = null,
    @get:JvmName("AdIsExclusive") val AdIsExclusive: String? = null,
    @get:JvmName("AdSource") val AdSource: String? = null,
    @get:JvmName("AdCampaignId") val AdCampaignId: String? = null,
    @get:JvmName("AdTrackingData") val AdTrackingData: String? = null,
    @get:JvmName("AdImpressionId") val AdImpressionId: String? = null,
    @get:JvmName("privacyMetadata") val privacyMetadata: PrivacyMetadata? = null,
) {
    /**
     * Fields are passed by position in the same order as the Builder's constructor parameters. All
     * but the last share the type String?, so reordering either list without the other would
     * compile yet silently swap values, for example putting AdGroupId into AdAccountId.
     */
    fun toBuilder(): Builder = Builder(
        AdBusinessId,
        AdAccountId,
        AdGroupId,
        AdResponseId,
        AdCreativeId,
        AdCreativeParentId,
        AdId,
        AdRequestId,
        AdIsExclusive,
        AdSource,
        AdCampaignId,
        AdTrackingData,
        AdImpressionId,
        privacyMetadata,
    )

    /**
     * Keeps private mutable copies of every field, and nothing is visible outside until build is
     * called. The same builder can be built more than once.
     */
    class Builder(
        private var AdBusinessId: String? = null,
        private var AdAccountId: String? = null,
        private var AdGroupId: String? = null,
        private var AdResponseId: String? = null,
        private var AdCreativeId: String? = null,
        private var AdCreativeParentId: String? = null,
        private var AdId: String? = null,
        private var AdRequestId: String? = null,
        private var AdIsExclusive: String? = null,
        private var AdSource: String? = null,
        private var AdCampaignId: String? = null,
        private var AdTrackingData: String? = null,
        private var AdImpressionId: String? = null,
        private var privacyMetadata: PrivacyMetadata? = null,
    ) {
        // Each setter assigns its value and returns this same builder through apply, so calls
        // chain. Passing null clears the field rather than leaving the old value in place.
        fun AdBusinessId(AdBusinessId: String?): Builder = apply { this.AdBusinessId = AdBusinessId }
        fun AdAccountId(AdAccountId: String?): Builder = apply { this.AdAccountId = AdAccountId }
        fun AdGroupId(AdGroupId: String?): Builder = apply { this.AdGroupId = AdGroupId }
        fun AdResponseId(AdResponseId: String?): Builder = apply { this.AdResponseId = AdResponseId }
        fun AdCreativeId(AdCreativeId: String?): Builder = apply { this.AdCreativeId = AdCreativeId }
        fun AdCreativeParentId(AdCreativeParentId: String?): Builder = apply { this.AdCreativeParentId = AdCreativeParentId }
        fun AdId(AdId: String?): Builder = apply { this.AdId = AdId }
        fun AdRequestId(AdRequestId: String?): Builder = apply { this.AdRequestId = AdRequestId }
        fun AdIsExclusive(AdIsExclusive: String?): Builder = apply { this.AdIsExclusive = AdIsExclusive }
        fun AdSource(AdSource: String?): Builder = apply { this.AdSource = AdSource }
        fun AdCampaignId(AdCampaignId: String?): Builder = apply { this.AdCampaignId = AdCampaignId }
        fun AdTrackingData(AdTrackingData: String?): Builder = apply { this.AdTrackingData = AdTrackingData }
        fun AdImpressionId(AdImpressionId: String?): Builder = apply { this.AdImpressionId = AdImpressionId }
        // This is the only setter with a non-String type, and it takes the PrivacyMetadata object
        // as given.
        fun privacyMetadata(privacyMetadata: PrivacyMetadata?): Builder = apply { this.privacyMetadata = privacyMetadata }

        // Named arguments make parameter order irrelevant here, unlike in toBuilder. Each call
        // returns a fresh instance, so setter calls made afterwards don't change instances already
        // built.
        fun build(): RingNativeAdMetadata = RingNativeAdMetadata(
            AdBusinessId = AdBusinessId,
            AdAccountId = AdAccountId,
            AdGroupId = AdGroupId,
            AdResponseId = AdResponseId,
            AdCreativeId = AdCreativeId,
            AdCreativeParentId = AdCreativeParentId,
            AdId = AdId,
            AdRequestId = AdRequestId,
            AdIsExclusive = AdIsExclusive,
            AdSource = AdSource,
            AdCampaignId = AdCampaignId,
            AdTrackingData = AdTrackingData,
            AdImpressionId = AdImpressionId,
            privacyMetadata = privacyMetadata,
        )
    }

    companion object {
        /**
         * Starts from all-null fields, which gives the same result as
         * RingNativeAdMetadata().toBuilder().
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub values instead of nulls, so any field not set afterwards keeps its
         * random, possibly null, value. Each call draws new values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Instance filled with random, possibly null, values
        @JvmStatic
        fun stub(): RingNativeAdMetadata = RingNativeAdMetadata(
            AdBusinessId = RandomUtil.nullableRandomString(),
            AdAccountId = RandomUtil.nullableRandomString(),
            AdGroupId = RandomUtil.nullableRandomString(),
            AdResponseId = RandomUtil.nullableRandomString(),
            AdCreativeId = RandomUtil.nullableRandomString(),
            AdCreativeParentId = RandomUtil.nullableRandomString(),
            AdId = RandomUtil.nullableRandomString(),
            AdRequestId = RandomUtil.nullableRandomString(),
            AdIsExclusive = RandomUtil.nullableRandomString(),
            AdSource = RandomUtil.nullableRandomString(),
            AdCampaignId = RandomUtil.nullableRandomString(),
            AdTrackingData = RandomUtil.nullableRandomString(),
            AdImpressionId = RandomUtil.nullableRandomString(),
            privacyMetadata = RandomUtil.nullableOf(PrivacyMetadata.Companion::stub)
        )
    }
}
