/*
 * Carries four optional fields (a message uuid, a provider, RingNativeAdMetadata and a template
 * id) as an immutable value that Gson reads and writes through AssetMetadata_GsonTypeAdapter. To
 * change a value, call toBuilder(), then the setters, then build(). builder() starts a Builder
 * with every field null, and builderWithDefaults() starts one from stub().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AssetMetadata_GsonTypeAdapter::class)
data class AssetMetadata(
    /**
     * message uuid
     */
    @get:JvmName("messageUuid")
    val messageUuid: String? = null,
    /**
     * provider name
     */
    @get:JvmName("provider")
    val provider: String? = null,
    /**
     * ad metadata
     */
    @get:JvmName("adMetadata")
    val adMetadata: RingNativeAdMetadata? = null,
    /**
     * template id
     */
    @get:JvmName("templateId")
    val templateId: String? = null
) {

    /**
     * Fields go by position into the Builder constructor, so their order must match it.
     * messageUuid, provider and templateId are all String?, so swapping two of them would still
     * compile but would mix up the values.
     */
    fun toBuilder(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
        return Builder(messageUuid, provider, adMetadata, templateId)
    }

    companion object {

        @JvmStatic
        fun builder(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
            return Builder()
        }

        /**
         * Unlike builder(), this starts from a stub() value, so any field left unset keeps the
         * value stub() gave it rather than null.
         */
        @JvmStatic
        fun builderWithDefaults(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
            return stub().toBuilder()
        }

        /**
         * The ad metadata is nested as RingNativeAdMetadata.stub() inside RandomUtil.nullableOf
         * instead of being built field by field here.
         */
        @JvmStatic
        fun stub(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata {
            return com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata(
                messageUuid = RandomUtil.nullableRandomString(),
                provider = RandomUtil.nullableRandomString(),
                adMetadata = RandomUtil.nullableOf { RingNativeAdMetadata.stub() },
                templateId = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Builder for [AssetMetadata].
     */
    @SuppressWarnings("TooManyFunctions")
    open class Builder(
        private var messageUuid: String? = null,
        private var provider: String? = null,
        private var adMetadata: RingNativeAdMetadata? = null,
        private var templateId: String? = null
    ) {

        /**
         * Each setter overwrites one field, takes null to clear it, and returns the same Builder
         * so calls can be chained.
         */
        open fun messageUuid(messageUuid: String?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
            this.messageUuid = messageUuid
            return this
        }

        open fun provider(provider: String?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
            this.provider = provider
            return this
        }

        open fun adMetadata(adMetadata: RingNativeAdMetadata?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
            this.adMetadata = adMetadata
            return this
        }

        open fun templateId(templateId: String?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata.Builder {
            this.templateId = templateId
            return this
        }

        /**
         * The Builder is not reset here, so one Builder can produce several values, and later
         * setter calls leave values already built unchanged.
         */
        open fun build(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata {
            return com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetMetadata(
                messageUuid = messageUuid,
                provider = provider,
                adMetadata = adMetadata,
                templateId = templateId
            )
        }
    }
}
