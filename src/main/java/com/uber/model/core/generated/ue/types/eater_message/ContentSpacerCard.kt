/*
 * Wraps an optional platform dimension used as a card height, with a builder to change it and a
 * random stub for sample data.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentSpacerCard_GsonTypeAdapter::class)
data class ContentSpacerCard(
    @get:JvmName("height")
    val height: PlatformDimension? = null,
) {
    fun toBuilder() = Builder(
        height = height,
    )

    /**
     * The constructor is internal, so callers outside the module start from builder(), toBuilder()
     * or builderWithDefaults().
     */
    class Builder internal constructor(
        private var height: PlatformDimension? = null,
    ) {
        fun height(height: PlatformDimension?): Builder = apply {
            this.height = height
        }

        fun build(): ContentSpacerCard = ContentSpacerCard(
            height = height,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so the height may already be set or null until height()
         * overrides it.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ContentSpacerCard(
            height = RandomUtil.nullableOf(PlatformDimension.Companion::stub),
        )
    }
}
