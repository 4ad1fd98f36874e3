/*
 * Wraps an optional product card badge for Gson serialization. A Builder round-trips it through
 * toBuilder() and build(), and stub() feeds builderWithDefaults(). The badge may be null, so
 * building an untouched Builder gives a section with no badge rather than an error.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BadgeSeparatorProductCardSection_GsonTypeAdapter::class)
data class BadgeSeparatorProductCardSection(@get:JvmName("badge") val badge: ProductCardBadge? = null) {

    fun toBuilder(): Builder {
        return Builder(badge)
    }

    class Builder(private var badge: ProductCardBadge? = null) {
        /**
         * The setter accepts null, so it can clear a badge that toBuilder() copied in.
         */
        fun badge(badge: ProductCardBadge?): Builder {
            this.badge = badge
            return this
        }

        fun build(): BadgeSeparatorProductCardSection {

            return BadgeSeparatorProductCardSection(badge)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BadgeSeparatorProductCardSection {
            return BadgeSeparatorProductCardSection(
                badge = RandomUtil.nullableOf { ProductCardBadge.stub() }
            )
        }
    }
}
