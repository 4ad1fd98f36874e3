/*
 * Carries a single optional ctaText and moves it between immutable instances and a mutable
 * Builder: toBuilder copies the field out, the setter replaces it, and build() makes a new
 * instance from it.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccountLimitCTA_GsonTypeAdapter::class)
data class AccountLimitCTA(

    @get:JvmName("ctaText")
    val ctaText: Markdown? = null
) {

    fun toBuilder(): Builder {
        return Builder(ctaText)
    }

    class Builder constructor(

        private var ctaText: Markdown? = null
    ) {
        fun ctaText(ctaText: Markdown?) = apply {
            this.ctaText = ctaText
        }

        fun build(): AccountLimitCTA {
            return AccountLimitCTA(ctaText)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), whose ctaText starts null, this seeds the Builder from a random
            // stub, so ctaText may already be set.
            return AccountLimitCTA.stub().toBuilder()
        }

        // Builds an instance filled with random values.
        @JvmStatic
        fun stub(): AccountLimitCTA {
            return AccountLimitCTA(
                    ctaText = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap) as Markdown?)
        }
    }
}
