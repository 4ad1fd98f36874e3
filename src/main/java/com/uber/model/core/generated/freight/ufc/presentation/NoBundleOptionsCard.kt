/*
 * Holds the two required strings of a card shown when no bundle options exist, and offers three
 * ways to make one: the constructor, a mutable Builder that checks both fields only at build time,
 * and stub or builderWithDefaults, which start from RandomUtil values. toBuilder copies the
 * current values into a new Builder, so a card can be changed and rebuilt while the original stays
 * as it was.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A card stating that no bundle options are available.
 *
 * @param title The title of the card
 * @param description The description of the card
 */
@GsonSerializable(NoBundleOptionsCard_GsonTypeAdapter::class)
data class NoBundleOptionsCard(
    @get:JvmName("title")
    val title: String,
    @get:JvmName("description")
    val description: String
) {
    fun toBuilder(): Builder = Builder(title, description)

    class Builder(
        private var title: String? = null,
        private var description: String? = null
    ) {
        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        // A fresh Builder starts with both fields null, so build throws NullPointerException
        // naming the first unset field, title before description.
        fun build(): NoBundleOptionsCard = NoBundleOptionsCard(
            title = title ?: throw NullPointerException("title is null!"),
            description = description ?: throw NullPointerException("description is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NoBundleOptionsCard = NoBundleOptionsCard(
            title = RandomUtil.randomString(),
            description = RandomUtil.randomString()
        )
    }
}
