/*
 * Holds an optional integer priority_rank, serialized through the Gson type adapter named on the
 * class, with a Builder for copy-and-change edits and a stub for random values.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StorefrontCardMetadata_GsonTypeAdapter::class)
data class StorefrontCardMetadata(
    @get:JvmName("priority_rank")
    val priority_rank: Int? = null
) {
    /**
     * The Builder gets its own copy of the rank, so setting it there leaves this instance
     * unchanged.
     */
    fun toBuilder() = Builder(
        priority_rank = priority_rank
    )

    class Builder internal constructor(
        private var priority_rank: Int? = null
    ) {
        fun priority_rank(priority_rank: Int?) = apply {
            this.priority_rank = priority_rank
        }

        fun build() = StorefrontCardMetadata(
            priority_rank = priority_rank
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = StorefrontCardMetadata(
            priority_rank = RandomUtil.nullableRandomInt()
        )
    }
}
