/*
 * Immutable message card holding an optional primary action, metadata and view model, each
 * defaulting to null. The Builder lets callers set any subset, and build() passes on whatever was
 * set, so an empty Builder yields a card with all three fields null. toBuilder() carries all three
 * values into a new Builder, so changing one field on a copy leaves the other two as they were.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FreightMessageCard_GsonTypeAdapter::class)
data class FreightMessageCard(
    @get:JvmName("primaryAction") val primaryAction: FreightMessageCardAction? = null,
    @get:JvmName("metadata") val metadata: FreightMessageCardMetadata? = null,
    @get:JvmName("messageCardViewModel") val messageCardViewModel: MessageCardViewModel? = null
) {

    /**
     * Arguments are positional, so their order must match the Builder's constructor: action, then
     * metadata, then view model.
     */
    fun toBuilder(): Builder = Builder(primaryAction, metadata, messageCardViewModel)

    open class Builder(
        private var primaryAction: FreightMessageCardAction? = null,
        private var metadata: FreightMessageCardMetadata? = null,
        private var messageCardViewModel: MessageCardViewModel? = null
    ) {

        open fun primaryAction(primaryAction: FreightMessageCardAction?): Builder = apply { this.primaryAction = primaryAction }

        open fun metadata(metadata: FreightMessageCardMetadata?): Builder = apply { this.metadata = metadata }

        open fun messageCardViewModel(messageCardViewModel: MessageCardViewModel?): Builder = apply { this.messageCardViewModel = messageCardViewModel }

        open fun build(): FreightMessageCard = FreightMessageCard(
            primaryAction = primaryAction,
            metadata = metadata,
            messageCardViewModel = messageCardViewModel
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FreightMessageCard = FreightMessageCard(
            RandomUtil.nullableOf(FreightMessageCardAction.Companion::stub),
            RandomUtil.nullableOf(FreightMessageCardMetadata.Companion::stub),
            RandomUtil.nullableOf(MessageCardViewModel.Companion::stub)
        )
    }

}
