/*
 * Holds one required line of card text as an immutable value that Gson serializes through its
 * named adapter; a Builder assembles it, and build() rejects a missing text with a
 * NullPointerException.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BulletPointCard_GsonTypeAdapter::class)
data class BulletPointCard(
    @get:JvmName("text") val text: String
) {

    fun toBuilder(): Builder = Builder(text)

    open class Builder(private var text: String? = null) {

        open fun text(text: String): Builder = apply { this.text = text }
        // The text is checked only when build() runs, so builder().build() with no text() call
        // throws instead of making an empty card.
        open fun build(): BulletPointCard {
            return BulletPointCard(
                text = text ?: throw NullPointerException("text is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BulletPointCard = BulletPointCard(
            text = RandomUtil.randomString()
        )
    }
}
