/*
 * Holds an optional banner view model and optional action metadata in an immutable data class that
 * names ActionableBanner_GsonTypeAdapter as its Gson adapter. Changes go through toBuilder, the
 * Builder setters and build, which returns a new instance and leaves the source unchanged. stub
 * and builderWithDefaults start from stub values instead of nulls.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableBanner_GsonTypeAdapter::class)
data class ActionableBanner(
    @get:JvmName("bannerModel") val bannerModel: BannerViewModel? = null,
    @get:JvmName("actionMetadata") val actionMetadata: BannerActionMetadata? = null,
) {
    fun toBuilder(): Builder = Builder(
        bannerModel = bannerModel,
        actionMetadata = actionMetadata,
    )

    class Builder(
        private var bannerModel: BannerViewModel? = null,
        private var actionMetadata: BannerActionMetadata? = null,
    ) {
        fun bannerModel(bannerModel: BannerViewModel?) = apply { this.bannerModel = bannerModel }
        fun actionMetadata(actionMetadata: BannerActionMetadata?) = apply { this.actionMetadata = actionMetadata }
        fun build(): ActionableBanner = ActionableBanner(
            bannerModel = bannerModel,
            actionMetadata = actionMetadata,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ActionableBanner = ActionableBanner(
            bannerModel = RandomUtil.nullableOf(BannerViewModel.Companion::stub),
            actionMetadata = RandomUtil.nullableOf(BannerActionMetadata.Companion::stub),
        )
    }
}
