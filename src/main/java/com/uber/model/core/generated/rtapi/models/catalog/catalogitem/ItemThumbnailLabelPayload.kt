/*
 * Holds the label part of a thumbnail element: optional rich text plus an optional maxLines count,
 * both defaulting to null. The Builder, toBuilder and companion factories follow the same pattern
 * as ItemThumbnailElementPayload, except that toBuilder is public here.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemThumbnailLabelPayload_GsonTypeAdapter::class)
data class ItemThumbnailLabelPayload(
    @get:JvmName("label") val label: RichText? = null,
    @get:JvmName("maxLines") val maxLines: Int? = null
) {

    fun toBuilder(): Builder = Builder(label, maxLines)

    class Builder internal constructor(
        private var label: RichText? = null,
        private var maxLines: Int? = null
    ) {

        fun label(label: RichText?) = apply { this.label = label }

        fun maxLines(maxLines: Int?) = apply { this.maxLines = maxLines }

        // No check is made on maxLines, so zero, negative or null values pass through exactly as
        // given.
        fun build(): ItemThumbnailLabelPayload {
            return ItemThumbnailLabelPayload(label = label, maxLines = maxLines)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is filled on its own through RandomUtil, and builderWithDefaults starts from
         * such a stub.
         */
        @JvmStatic
        fun stub(): ItemThumbnailLabelPayload {
            return ItemThumbnailLabelPayload(
                label = RandomUtil.nullableOf { RichText.stub() },
                maxLines = RandomUtil.nullableRandomInt()
            )
        }
    }
}
