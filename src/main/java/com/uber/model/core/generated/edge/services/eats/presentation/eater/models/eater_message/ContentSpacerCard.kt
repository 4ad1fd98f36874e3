/*
 * Carries an optional PlatformDimension height for a spacer card, with a Builder and static
 * factories. Builder fields start null, and toBuilder seeds them from an existing card. build
 * passes the height through unchanged, so the card holds the same PlatformDimension reference the
 * Builder was given.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.internal.RandomUtil

/**
 * Card used to display a spacer. Spacer between content.
 */
@GsonSerializable(ContentSpacerCard_GsonTypeAdapter::class)
data class ContentSpacerCard(
    /**
     * Desired height of the spacer.
     */
    @get:JvmName("height")
    val height: PlatformDimension? = null
) {
    fun toBuilder(): Builder = Builder(height)

    class Builder(
        private var height: PlatformDimension? = null
    ) {
        fun height(height: PlatformDimension?): Builder = apply {
            this.height = height
        }

        fun build(): ContentSpacerCard {
            return ContentSpacerCard(
                height = height
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ContentSpacerCard {
            // PlatformDimension.stub supplies the candidate height. Whatever RandomUtil.nullableOf
            // returns is stored as is, and the field type allows it to be null.
            return ContentSpacerCard(
                height = RandomUtil.nullableOf { PlatformDimension.stub() }
            )
        }
    }
}
