/*
 * Holds one optional integer, priority_rank, in an immutable data class. A Builder edits a copy,
 * and a companion stub fills the field with a random value that may itself be null.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StorefrontCardMetadata_GsonTypeAdapter::class)
data class StorefrontCardMetadata(
    @get:JvmName("priority_rank") val priority_rank: Int? = null
) {

    fun toBuilder(): Builder {
        return Builder(priority_rank)
    }

    class Builder(
        private var priority_rank: Int? = null
    ) {

        fun priority_rank(priority_rank: Int?): Builder {
            return apply { this.priority_rank = priority_rank }
        }

        fun build(): StorefrontCardMetadata {
            return StorefrontCardMetadata(
                priority_rank
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a random stub, not from nulls, so priority_rank may already
            // be set, or may be null, on each call.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): StorefrontCardMetadata {
            return StorefrontCardMetadata(
                priority_rank = RandomUtil.nullableRandomInt()
            )
        }
    }
}
