/*
 * Holds fourteen optional ad values, thirteen of them strings plus one AdPrivacyMetadata, behind
 * getters that share their property names. equals, hashCode and toString each list all fourteen in
 * the same order. The Builder mirrors the constructor, so build can pass its current values across
 * in one call. builder() and stub() both start with every value null.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(AdMetadata_GsonTypeAdapter::class)
open class AdMetadata(
    private val AdAccountId: String? = null,
    private val AdBusinessId: String? = null,
    private val AdCampaignId: String? = null,
    private val AdCreativeId: String? = null,
    private val AdCreativeParentId: String? = null,
    private val AdGroupId: String? = null,
    private val AdId: String? = null,
    private val AdImpressionUUID: String? = null,
    private val AdIsExclusive: String? = null,
    private val AdRequestId: String? = null,
    private val AdResponseId: String? = null,
    private val AdSource: String? = null,
    private val AdTrackingData: String? = null,
    private val adPrivacyMetadata: AdPrivacyMetadata? = null
) {
    /**
     * Kotlin allows a function and a property with the same name. Each getter returns its property
     * unchanged, and because the getters are open, a subclass can return a different value.
     */
    open fun AdAccountId(): String? = AdAccountId
    open fun AdBusinessId(): String? = AdBusinessId
    open fun AdCampaignId(): String? = AdCampaignId
    open fun AdCreativeId(): String? = AdCreativeId
    open fun AdCreativeParentId(): String? = AdCreativeParentId
    open fun AdGroupId(): String? = AdGroupId
    open fun AdId(): String? = AdId
    open fun AdImpressionUUID(): String? = AdImpressionUUID
    open fun AdIsExclusive(): String? = AdIsExclusive
    open fun AdRequestId(): String? = AdRequestId
    open fun AdResponseId(): String? = AdResponseId
    open fun AdSource(): String? = AdSource
    open fun AdTrackingData(): String? = AdTrackingData
    open fun adPrivacyMetadata(): AdPrivacyMetadata? = adPrivacyMetadata

    /**
     * Every comparison uses Kotlin's null-safe ==, so two instances whose values are all null are
     * equal. adPrivacyMetadata is compared through AdPrivacyMetadata's equals, so that type's
     * definition decides whether nested copies match.
     */
    override fun equals(other: Any?): Boolean = other is AdMetadata && AdAccountId == other.AdAccountId && AdBusinessId == other.AdBusinessId && AdCampaignId == other.AdCampaignId && AdCreativeId == other.AdCreativeId && AdCreativeParentId == other.AdCreativeParentId && AdGroupId == other.AdGroupId && AdId == other.AdId && AdImpressionUUID == other.AdImpressionUUID && AdIsExclusive == other.AdIsExclusive && AdRequestId == other.AdRequestId && AdResponseId == other.AdResponseId && AdSource == other.AdSource && AdTrackingData == other.AdTrackingData && adPrivacyMetadata == other.adPrivacyMetadata

    /**
     * The arguments name the same fourteen fields as equals, which keeps equal objects hashing
     * alike. A field added to one list and not the other would break HashMap and HashSet lookups.
     */
    override fun hashCode(): Int = java.util.Objects.hash(AdAccountId, AdBusinessId, AdCampaignId, AdCreativeId, AdCreativeParentId, AdGroupId, AdId, AdImpressionUUID, AdIsExclusive, AdRequestId, AdResponseId, AdSource, AdTrackingData, adPrivacyMetadata)

    /**
     * Every value is interpolated, so a null prints as null; stub() gives
     * AdMetadata(AdAccountId=null, ...).
     */
    override fun toString(): String = "AdMetadata(AdAccountId=$AdAccountId, AdBusinessId=$AdBusinessId, AdCampaignId=$AdCampaignId, AdCreativeId=$AdCreativeId, AdCreativeParentId=$AdCreativeParentId, AdGroupId=$AdGroupId, AdId=$AdId, AdImpressionUUID=$AdImpressionUUID, AdIsExclusive=$AdIsExclusive, AdRequestId=$AdRequestId, AdResponseId=$AdResponseId, AdSource=$AdSource, AdTrackingData=$AdTrackingData, adPrivacyMetadata=$adPrivacyMetadata)"

    /**
     * The Builder's constructor takes the same fourteen optional parameters, so a Builder can be
     * started from known values and then adjusted.
     */
    open class Builder(
        private var AdAccountId: String? = null,
        private var AdBusinessId: String? = null,
        private var AdCampaignId: String? = null,
        private var AdCreativeId: String? = null,
        private var AdCreativeParentId: String? = null,
        private var AdGroupId: String? = null,
        private var AdId: String? = null,
        private var AdImpressionUUID: String? = null,
        private var AdIsExclusive: String? = null,
        private var AdRequestId: String? = null,
        private var AdResponseId: String? = null,
        private var AdSource: String? = null,
        private var AdTrackingData: String? = null,
        private var adPrivacyMetadata: AdPrivacyMetadata? = null
    ) {
        /**
         * Each setter assigns inside apply and returns this Builder, so calls chain. Passing null
         * clears a value set earlier.
         */
        open fun AdAccountId(AdAccountId: String?) = apply { this.AdAccountId = AdAccountId }
        open fun AdBusinessId(AdBusinessId: String?) = apply { this.AdBusinessId = AdBusinessId }
        open fun AdCampaignId(AdCampaignId: String?) = apply { this.AdCampaignId = AdCampaignId }
        open fun AdCreativeId(AdCreativeId: String?) = apply { this.AdCreativeId = AdCreativeId }
        open fun AdCreativeParentId(AdCreativeParentId: String?) = apply { this.AdCreativeParentId = AdCreativeParentId }
        open fun AdGroupId(AdGroupId: String?) = apply { this.AdGroupId = AdGroupId }
        open fun AdId(AdId: String?) = apply { this.AdId = AdId }
        open fun AdImpressionUUID(AdImpressionUUID: String?) = apply { this.AdImpressionUUID = AdImpressionUUID }
        open fun AdIsExclusive(AdIsExclusive: String?) = apply { this.AdIsExclusive = AdIsExclusive }
        open fun AdRequestId(AdRequestId: String?) = apply { this.AdRequestId = AdRequestId }
        open fun AdResponseId(AdResponseId: String?) = apply { this.AdResponseId = AdResponseId }
        open fun AdSource(AdSource: String?) = apply { this.AdSource = AdSource }
        open fun AdTrackingData(AdTrackingData: String?) = apply { this.AdTrackingData = AdTrackingData }
        open fun adPrivacyMetadata(adPrivacyMetadata: AdPrivacyMetadata?) = apply { this.adPrivacyMetadata = adPrivacyMetadata }
        /**
         * build passes the values by position, and thirteen of them are String?. Swapping two
         * neighbours would still compile while putting each value in the wrong field.
         */
        open fun build(): AdMetadata = AdMetadata(AdAccountId, AdBusinessId, AdCampaignId, AdCreativeId, AdCreativeParentId, AdGroupId, AdId, AdImpressionUUID, AdIsExclusive, AdRequestId, AdResponseId, AdSource, AdTrackingData, adPrivacyMetadata)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): AdMetadata = AdMetadata()
    }
}
