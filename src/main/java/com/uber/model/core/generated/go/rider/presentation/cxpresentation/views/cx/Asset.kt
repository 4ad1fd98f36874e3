/*
 * Holds one asset's optional content as an immutable value: media, title, body and footer texts, a
 * single action config plus a list of them, metadata, view config, ad add-ons and a type, all
 * nullable and null by default. Builder keeps a mutable copy of each property. toBuilder() seeds a
 * Builder from an instance, the setters chain, and build() makes a new Asset. The companion offers
 * an empty builder, a stub instance, and a builder seeded from a stub.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(Asset_GsonTypeAdapter::class)
data class Asset(
    @get:JvmName("media") val media: AssetMedia? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("body") val body: RichText? = null,
    @get:JvmName("actionConfig") val actionConfig: RingNativeActionConfig? = null,
    @get:JvmName("footer") val footer: RichText? = null,
    @get:JvmName("assetMetadata") val assetMetadata: AssetMetadata? = null,
    @get:JvmName("assetViewConfig") val assetViewConfig: AssetViewConfig? = null,
    @get:JvmName("adAddOns") val adAddOns: AdAddOns? = null,
    @get:JvmName("actionsConfigs") val actionsConfigs: ImmutableList<RingNativeActionConfig>? = null,
    @get:JvmName("assetType") val assetType: AssetType? = null
) {
    
    /**
     * Passing actionsConfigs into the Builder's List parameter compiles only because
     * ImmutableList<RingNativeActionConfig> is a List. Edits go to a new builder, and this instance's
     * read-only properties stay unchanged.
     */
    fun toBuilder(): Builder {
         return Builder(
            media = media,
            title = title,
            body = body,
            actionConfig = actionConfig,
            footer = footer,
            assetMetadata = assetMetadata,
            assetViewConfig = assetViewConfig,
            adAddOns = adAddOns,
            actionsConfigs = actionsConfigs,
            assetType = assetType
        )
    }

    /**
     * Fields are private with no getters, so values can only be read out through build(). A
     * builder can be reused: each build() call makes a separate Asset from the builder's current
     * values.
     */
    class Builder(
        private var media: AssetMedia? = null,
        private var title: RichText? = null,
        private var body: RichText? = null,
        private var actionConfig: RingNativeActionConfig? = null,
        private var footer: RichText? = null,
        private var assetMetadata: AssetMetadata? = null,
        private var assetViewConfig: AssetViewConfig? = null,
        private var adAddOns: AdAddOns? = null,
        private var actionsConfigs: List<RingNativeActionConfig>? = null,
        private var assetType: AssetType? = null
    ) {
         /**
          * Setters take null to clear a value, and they return the same builder via apply, so
          * calls chain.
          */
         fun media(media: AssetMedia?) = apply { this.media = media }

         fun title(title: RichText?) = apply { this.title = title }

         fun body(body: RichText?) = apply { this.body = body }

         fun actionConfig(actionConfig: RingNativeActionConfig?) = apply { this.actionConfig = actionConfig }

         fun footer(footer: RichText?) = apply { this.footer = footer }

         fun assetMetadata(assetMetadata: AssetMetadata?) = apply { this.assetMetadata = assetMetadata }

         fun assetViewConfig(assetViewConfig: AssetViewConfig?) = apply { this.assetViewConfig = assetViewConfig }

         fun adAddOns(adAddOns: AdAddOns?) = apply { this.adAddOns = adAddOns }

         /**
          * Any List is accepted, mutable ones included, and kept by reference. Because build()
          * copies it, edits to the caller's list before build() show up in the Asset, but edits
          * made afterward do not.
          */
         fun actionsConfigs(actionsConfigs: List<RingNativeActionConfig>?) = apply { this.actionsConfigs = actionsConfigs }

         fun assetType(assetType: AssetType?) = apply { this.assetType = assetType }

        /**
         * No field is required or checked, so a builder with nothing set yields an Asset whose
         * properties are all null.
         */
        fun build(): Asset {
            return Asset(
                    media = media,
                    title = title,
                    body = body,
                    actionConfig = actionConfig,
                    footer = footer,
                    assetMetadata = assetMetadata,
                    assetViewConfig = assetViewConfig,
                    adAddOns = adAddOns,
                    // the list is copied into an immutable one on build
                    actionsConfigs = actionsConfigs?.let { ImmutableList.copyOf(it) },
                    assetType = assetType
            )
        }
    }

    
    companion object {
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from whatever stub() returned, so the seeded values may differ between calls
            // and any of them may be null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun builder(): Builder {
            // Every field starts null, so building at once gives the same value as Asset().
            return Builder()
        }

        /**
         * Each property is filled independently through RandomUtil, which may leave it null.
         * assetType is picked from AssetType's members.
         */
        @JvmStatic
        fun stub(): Asset {
            // actionsConfigs goes through ImmutableList.a as in build(), so stubbed and built instances both
            // hold an ImmutableList here.
            return Asset(
                media = RandomUtil.nullableOf { AssetMedia.stub() },
                title = RandomUtil.nullableOf { RichText.stub() },
                body = RandomUtil.nullableOf { RichText.stub() },
                actionConfig = RandomUtil.nullableOf { RingNativeActionConfig.stub() },
                footer = RandomUtil.nullableOf { RichText.stub() },
                assetMetadata = RandomUtil.nullableOf { AssetMetadata.stub() },
                assetViewConfig = RandomUtil.nullableOf { AssetViewConfig.stub() },
                adAddOns = RandomUtil.nullableOf { AdAddOns.stub() },
                actionsConfigs = RandomUtil.nullableRandomListOf { RingNativeActionConfig.stub() }?.let { ImmutableList.copyOf(it) },
                assetType = RandomUtil.nullableRandomMemberOf(AssetType::class.java)
            )
        }
    }
}
