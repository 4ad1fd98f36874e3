/*
 * Records a pair of integer positions, a source index and a destination index, serialized through
 * the type adapter named in its annotation. Both fields are required. The Builder holds them as
 * nullable until build() checks each one, and toBuilder() seeds a Builder from an existing Move
 * for modified copies.
 */
package com.uber.model.core.generated.edge.services.unest

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Move_GsonTypeAdapter::class)
data class Move(
    @get:JvmName("fromIndex") val fromIndex: Int,
    @get:JvmName("toIndex") val toIndex: Int
) {
    fun toBuilder(): Builder = Builder(
        fromIndex = fromIndex,
        toIndex = toIndex
    )

    open class Builder internal constructor(
        private var fromIndex: Int? = null,
        private var toIndex: Int? = null
    ) {
        open fun fromIndex(fromIndex: Int): Builder = apply { this.fromIndex = fromIndex }
        open fun toIndex(toIndex: Int): Builder = apply { this.toIndex = toIndex }
        // Checks fromIndex before toIndex, so when neither is set the exception names fromIndex.
        open fun build(): Move = Move(
            fromIndex = fromIndex
                ?: throw NullPointerException("fromIndex is null!"),
            toIndex = toIndex
                ?: throw NullPointerException("toIndex is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .fromIndex(RandomUtil.randomInt())
            .toIndex(RandomUtil.randomInt())

        /**
         * Never reaches build()'s null checks, since builderWithDefaults() sets both fields.
         */
        @JvmStatic
        fun stub(): Move = builderWithDefaults().build()
    }
}
