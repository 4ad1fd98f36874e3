/*
 * Holds the single required text of a centered text card, with a Builder for building it in stages
 * and a companion that hands out builders and random stubs. toBuilder copies the text into a
 * Builder, and build() returns a new card from it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A text card appears at the center of the screen with just text message.
 */
@GsonSerializable(CenteredTextCard_GsonTypeAdapter::class)
data class CenteredTextCard(
    @get:JvmName("text")
    val text: String
) {
    fun toBuilder(): Builder {
        return Builder(
            text = text
        )
    }

    class Builder(
            private var text: String? = null
    ) {
        fun text(text: String) = apply {
            this.text = text
        }
        fun build(): com.uber.model.core.generated.freight.ufc.presentation.CenteredTextCard{
            // A fresh Builder() with no text set fails here with a NullPointerException.
            // builderWithDefaults avoids this because the stub supplies a random string.
            val text = text ?: throw NullPointerException("text is null!")
            return CenteredTextCard(text = text)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): com.uber.model.core.generated.freight.ufc.presentation.CenteredTextCard.Builder {
            return CenteredTextCard.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): com.uber.model.core.generated.freight.ufc.presentation.CenteredTextCard {
            return CenteredTextCard(text = RandomUtil.randomString())
        }
    }
}
