/*
 * Holds optional ring sub-view data as an immutable value whose nine fields may each be null and
 * default to null, serialized through the Gson type adapter named in its annotation. Values are
 * made directly or through Builder, whose setters each overwrite one field. build turns the
 * builder's ctaUrls map into an ImmutableMap. stub fills every field with random data or null, and
 * builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

@GsonSerializable(RingSubViewInfo_GsonTypeAdapter::class)
data class RingSubViewInfo(
        @get:JvmName("messageUuid") val messageUuid: String? = null,
        @get:JvmName("ctaUrl") val ctaUrl: String? = null,
        @get:JvmName("provider") val provider: String? = null,
        @get:JvmName("adMetadata") val adMetadata: AdMetadata? = null,
        @get:JvmName("actionType") val actionType: RingActionType? = null,
        @get:JvmName("templateId") val templateId: String? = null,
        @get:JvmName("flowNodeId") val flowNodeId: String? = null,
        @get:JvmName("ctaUrls") val ctaUrls: ImmutableMap<String, String>? = null,
        @get:JvmName("ringStyle") val ringStyle: RingStyle? = null
) {
    /**
     * Hands the record's own field values to a new Builder, so build on an unchanged builder
     * yields an equal record. The ctaUrls passed here is the record's ImmutableMap, which rejects
     * in-place changes, so replace it through ctaUrls() instead.
     */
    fun toBuilder(): Builder {
        return Builder(messageUuid, ctaUrl, provider, adMetadata, actionType, templateId, flowNodeId, ctaUrls, ringStyle)
    }

    open class Builder(
            private var messageUuid: String? = null,
            private var ctaUrl: String? = null,
            private var provider: String? = null,
            private var adMetadata: AdMetadata? = null,
            private var actionType: RingActionType? = null,
            private var templateId: String? = null,
            private var flowNodeId: String? = null,
            private var ctaUrls: MutableMap<String, String>? = null,
            private var ringStyle: RingStyle? = null
    ) {

        /**
         * Every setter returns this same builder via apply, so calls chain, and passing null
         * clears the field.
         */
        open fun messageUuid(messageUuid: String?) = apply { this.messageUuid = messageUuid }

        open fun ctaUrl(ctaUrl: String?) = apply { this.ctaUrl = ctaUrl }

        open fun provider(provider: String?) = apply { this.provider = provider }

        open fun adMetadata(adMetadata: AdMetadata?) = apply { this.adMetadata = adMetadata }

        open fun actionType(actionType: RingActionType?) = apply { this.actionType = actionType }

        open fun templateId(templateId: String?) = apply { this.templateId = templateId }

        open fun flowNodeId(flowNodeId: String?) = apply { this.flowNodeId = flowNodeId }

        /**
         * Keeps the caller's map by reference, so edits made to it before build are picked up,
         * while the copy taken in build is unaffected by later ones.
         */
        open fun ctaUrls(ctaUrls: MutableMap<String, String>?) = apply { this.ctaUrls = ctaUrls }

        open fun ringStyle(ringStyle: RingStyle?) = apply { this.ringStyle = ringStyle }

        open fun build(): RingSubViewInfo {
            // ctaUrls is kept as a MutableMap while building and goes through ImmutableMap.a only here; a
            // null map stays null rather than becoming an empty one.
            return RingSubViewInfo(
                    messageUuid = messageUuid,
                    ctaUrl = ctaUrl,
                    provider = provider,
                    adMetadata = adMetadata,
                    actionType = actionType,
                    templateId = templateId,
                    flowNodeId = flowNodeId,
                    ctaUrls = ctaUrls?.let { ImmutableMap.copyOf(it) },
                    ringStyle = ringStyle
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because the starting stub is random, each field of the returned builder may already
            // be set or null; set any field a test relies on explicitly.
            return RingSubViewInfo.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RingSubViewInfo {
            // Each nullable helper may yield null, so two calls can differ in which fields are
            // present; a produced ctaUrls map has random string keys and values.
            return RingSubViewInfo(
                    messageUuid = RandomUtil.nullableRandomString(),
                    ctaUrl = RandomUtil.nullableRandomString(),
                    provider = RandomUtil.nullableRandomString(),
                    adMetadata = RandomUtil.nullableOf { AdMetadata.stub() },
                    actionType = RandomUtil.nullableRandomMemberOf(RingActionType::class.java),
                    templateId = RandomUtil.nullableRandomString(),
                    flowNodeId = RandomUtil.nullableRandomString(),
                    ctaUrls = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
                    ringStyle = RandomUtil.nullableRandomMemberOf(RingStyle::class.java)
            )
        }
    }
}
