/*
 * Immutable header-card model whose three parts are all optional and default to null. toBuilder
 * copies the current values into a mutable Builder, whose setters each return the builder so calls
 * chain before build produces a new HeaderCard, leaving the original unchanged. The companion
 * offers an empty builder, a stub built from each nested type's own stub, and a builder seeded
 * from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * A card containing the header information.
 * @param viewModel View model for this header card
 * @param action Action of this card
 * @param metadata Metadata for this card
 */
@GsonSerializable(HeaderCard_GsonTypeAdapter::class)
data class HeaderCard(
    @get:JvmName("viewModel") val viewModel: ListHeadingViewModel? = null,
    @get:JvmName("action") val action: HeaderCardAction? = null,
    @get:JvmName("metadata") val metadata: HeaderCardMetadata? = null
) {

    /**
     * Passes the fields by position, so their order must match the Builder constructor parameters.
     */
    fun toBuilder(): Builder = Builder(viewModel, action, metadata)

    class Builder(
        private var viewModel: ListHeadingViewModel? = null,
        private var action: HeaderCardAction? = null,
        private var metadata: HeaderCardMetadata? = null
    ) {
        fun viewModel(viewModel: ListHeadingViewModel?) = apply { this.viewModel = viewModel }
        fun action(action: HeaderCardAction?) = apply { this.action = action }
        fun metadata(metadata: HeaderCardMetadata?) = apply { this.metadata = metadata }
        fun build(): HeaderCard = HeaderCard(
            viewModel = viewModel,
            action = action,
            metadata = metadata
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): HeaderCard = HeaderCard(
            viewModel = RandomUtil.nullableOf { ListHeadingViewModel.stub() },
            action = RandomUtil.nullableOf { HeaderCardAction.stub() },
            metadata = RandomUtil.nullableOf { HeaderCardMetadata.stub() }
        )
    }
}
