/*
 * Wraps one optional RichText for a text card, with a Builder, toBuilder and static factories.
 * build passes the richText reference through unchanged. builderWithDefaults returns a Builder
 * seeded from stub, which draws its value through RandomUtil.nullableOf over RichText.stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Card for a text component.
 */
@GsonSerializable(ContentTextCard_GsonTypeAdapter::class)
data class ContentTextCard(
    @get:JvmName("richText")
    val richText: RichText? = null
) {
    fun toBuilder(): Builder = Builder(richText)

    class Builder(
        private var richText: RichText? = null
    ) {
        // Returns this same Builder so setters can be chained, and passing null clears the field.
        fun richText(richText: RichText?): Builder = apply {
            this.richText = richText
        }

        fun build(): ContentTextCard {
            return ContentTextCard(
                richText = richText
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
        fun stub(): ContentTextCard {
            return ContentTextCard(
                richText = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }
}
