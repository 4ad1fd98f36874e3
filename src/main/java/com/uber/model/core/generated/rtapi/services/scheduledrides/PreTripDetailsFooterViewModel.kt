/*
 * Holds the three optional parts of a pre-trip details footer (a message card, a banner and an
 * action) as an immutable data class. To change one, call toBuilder to copy the current values
 * into a mutable Builder, use its setters, then call build to get a new instance; the original
 * stays unchanged. The companion provides an empty builder and a builder seeded from a random
 * stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreTripDetailsFooterViewModel_GsonTypeAdapter::class)
data class PreTripDetailsFooterViewModel(
    @get:JvmName("messageCardModel") val messageCardModel: MessageCardViewModel? = null,
    @get:JvmName("bannerModel") val bannerModel: BannerViewModel? = null,
    @get:JvmName("action") val action: PreTripDetailsFooterActionData? = null
) {
    /**
     * Copies references only, so nested view models are shared between this instance and anything
     * built from the returned Builder.
     */
    fun toBuilder(): Builder = Builder(
        messageCardModel = messageCardModel,
        bannerModel = bannerModel,
        action = action
    )

    /**
     * Every field defaults to null, so build() on a fresh Builder gives an instance with all three
     * parts absent, equal to PreTripDetailsFooterViewModel().
     */
    class Builder(
        private var messageCardModel: MessageCardViewModel? = null,
        private var bannerModel: BannerViewModel? = null,
        private var action: PreTripDetailsFooterActionData? = null
    ) {
        // Each setter returns the same Builder through apply, so calls can be chained; passing
        // null clears that part.
        fun messageCardModel(messageCardModel: MessageCardViewModel?) = apply { this.messageCardModel = messageCardModel }

        fun bannerModel(bannerModel: BannerViewModel?) = apply { this.bannerModel = bannerModel }

        fun action(action: PreTripDetailsFooterActionData?) = apply { this.action = action }
        fun build(): PreTripDetailsFooterViewModel = PreTripDetailsFooterViewModel(
            messageCardModel = messageCardModel,
            bannerModel = bannerModel,
            action = action
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), the starting values come from stub(), so each field may already be set
         * or may be null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /** Builds an instance whose fields are each either null or a random stub. */
        @JvmStatic
        fun stub() = PreTripDetailsFooterViewModel(
            messageCardModel = RandomUtil.nullableOf(MessageCardViewModel.Companion::stub),
            bannerModel = RandomUtil.nullableOf(BannerViewModel.Companion::stub),
            action = RandomUtil.nullableOf(PreTripDetailsFooterActionData.Companion::stub)
        )
    }
}
