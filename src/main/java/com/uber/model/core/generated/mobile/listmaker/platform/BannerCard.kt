/*
 * Holds an optional banner view model and optional content insets as an immutable,
 * Gson-serializable card, with a mutable Builder for step-by-step construction. toBuilder copies
 * the card's current values into a Builder, and build copies them back into a new card, so edits
 * to a Builder leave the original card unchanged. stub fills each field through
 * RandomUtil.nullableOf, and builderWithDefaults starts from that stub.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BannerCard_GsonTypeAdapter::class)
data class BannerCard(
    @get:JvmName("bannerViewModel") val bannerViewModel: BannerViewModel? = null,
    @get:JvmName("contentInsets") val contentInsets: PlatformEdgeInsets? = null
) {

    class Builder constructor(
        private var bannerViewModel: BannerViewModel? = null,
        private var contentInsets: PlatformEdgeInsets? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls chain, and passing null
         * clears the field.
         */
        fun bannerViewModel(bannerViewModel: BannerViewModel?) = apply { this.bannerViewModel = bannerViewModel }
        fun contentInsets(contentInsets: PlatformEdgeInsets?) = apply { this.contentInsets = contentInsets }
        fun build(): BannerCard = BannerCard(
            bannerViewModel = bannerViewModel,
            contentInsets = contentInsets
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = BannerCard(
            bannerViewModel = RandomUtil.nullableOf { BannerViewModel.stub() },
            contentInsets = RandomUtil.nullableOf { PlatformEdgeInsets.stub() }
        )
    }

    fun toBuilder() = Builder(
        bannerViewModel = bannerViewModel,
        contentInsets = contentInsets
    )

}
