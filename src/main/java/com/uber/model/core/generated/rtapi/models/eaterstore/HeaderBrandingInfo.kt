/*
 * Holds the branding shown in a store header as an immutable value whose eight fields are all
 * nullable and default to null. Gson reads and writes it through the adapter named in the
 * annotation. Changes go through a mutable Builder: toBuilder copies the current values in, the
 * chained setters replace them, and build creates a new instance. The companion object can also
 * produce a stub instance, or a Builder seeded from one.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher.StoreLocationSwitcherCta
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.eater_client_views.TooltipPayload
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderBrandingInfo_GsonTypeAdapter::class)
data class HeaderBrandingInfo(
    @get:JvmName("storeName") val storeName: RichText? = null,
    @get:JvmName("logoImageURL") val logoImageURL: String? = null,
    @get:JvmName("headerColorHex") val headerColorHex: String? = null,
    @get:JvmName("truncatingMetadata") val truncatingMetadata: RichText? = null,
    @get:JvmName("nonTruncatingMetadata") val nonTruncatingMetadata: RichText? = null,
    @get:JvmName("headerType") val headerType: HeaderType? = null,
    @get:JvmName("storeLocationSwitcherCta") val storeLocationSwitcherCta: StoreLocationSwitcherCta? = null,
    @get:JvmName("storeInfoTooltip") val storeInfoTooltip: TooltipPayload? = null,
) {
    /**
     * The values are passed by position, so their order must match the Builder's parameters. A
     * swap would still compile between fields of the same type, such as the three RichText fields
     * or the two String fields.
     */
    fun toBuilder(): Builder = Builder(
        storeName,
        logoImageURL,
        headerColorHex,
        truncatingMetadata,
        nonTruncatingMetadata,
        headerType,
        storeLocationSwitcherCta,
        storeInfoTooltip,
    )

    /**
     * The Builder keeps its own copies of the fields, so setting them never changes the instance
     * that toBuilder was called on.
     */
    class Builder(
        private var storeName: RichText? = null,
        private var logoImageURL: String? = null,
        private var headerColorHex: String? = null,
        private var truncatingMetadata: RichText? = null,
        private var nonTruncatingMetadata: RichText? = null,
        private var headerType: HeaderType? = null,
        private var storeLocationSwitcherCta: StoreLocationSwitcherCta? = null,
        private var storeInfoTooltip: TooltipPayload? = null,
    ) {
        // Each setter assigns its value and returns the same Builder through apply, so calls
        // chain; passing null clears that field.
        fun storeName(storeName: RichText?) = apply { this.storeName = storeName }

        fun logoImageURL(logoImageURL: String?) = apply { this.logoImageURL = logoImageURL }

        fun headerColorHex(headerColorHex: String?) = apply { this.headerColorHex = headerColorHex }

        fun truncatingMetadata(truncatingMetadata: RichText?) = apply { this.truncatingMetadata = truncatingMetadata }

        fun nonTruncatingMetadata(nonTruncatingMetadata: RichText?) = apply { this.nonTruncatingMetadata = nonTruncatingMetadata }

        fun headerType(headerType: HeaderType?) = apply { this.headerType = headerType }

        fun storeLocationSwitcherCta(storeLocationSwitcherCta: StoreLocationSwitcherCta?) = apply { this.storeLocationSwitcherCta = storeLocationSwitcherCta }

        fun storeInfoTooltip(storeInfoTooltip: TooltipPayload?) = apply { this.storeInfoTooltip = storeInfoTooltip }

        // Named arguments keep this mapping independent of parameter order, and each call returns
        // a new instance, so one Builder can build several.
        fun build(): HeaderBrandingInfo = HeaderBrandingInfo(
            storeName = storeName,
            logoImageURL = logoImageURL,
            headerColorHex = headerColorHex,
            truncatingMetadata = truncatingMetadata,
            nonTruncatingMetadata = nonTruncatingMetadata,
            headerType = headerType,
            storeLocationSwitcherCta = storeLocationSwitcherCta,
            storeInfoTooltip = storeInfoTooltip,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fields the caller never sets keep the stub's values rather than null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil helpers fill each field, nested types come from their own stub(), and
         * HeaderType is picked from its Java enum class.
         */
        @JvmStatic
        fun stub() = HeaderBrandingInfo(
            storeName = RandomUtil.nullableOf { RichText.stub() },
            logoImageURL = RandomUtil.nullableRandomString(),
            headerColorHex = RandomUtil.nullableRandomString(),
            truncatingMetadata = RandomUtil.nullableOf { RichText.stub() },
            nonTruncatingMetadata = RandomUtil.nullableOf { RichText.stub() },
            headerType = RandomUtil.nullableRandomMemberOf(HeaderType::class.java),
            storeLocationSwitcherCta = RandomUtil.nullableOf { StoreLocationSwitcherCta.stub() },
            storeInfoTooltip = RandomUtil.nullableOf { TooltipPayload.stub() },
        )
    }
}
