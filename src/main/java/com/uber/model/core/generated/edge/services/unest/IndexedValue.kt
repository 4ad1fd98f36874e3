/*
 * Holds an integer index paired with an optional string value, serialized through the type adapter
 * named in its annotation. New instances come from builder() and copies from toBuilder(). The
 * Builder accepts partial state, but build() requires index to be set.
 */
package com.uber.model.core.generated.edge.services.unest

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IndexedValue_GsonTypeAdapter::class)
data class IndexedValue(
    @get:JvmName("index") val index: Int,
    @get:JvmName("value") val value: String? = null
) {
    fun toBuilder(): Builder = Builder(
        index = index,
        value = value
    )

    open class Builder internal constructor(
        private var index: Int? = null,
        private var value: String? = null
    ) {
        open fun index(index: Int): Builder = apply { this.index = index }
        open fun value(value: String?): Builder = apply { this.value = value }
        // Throws NullPointerException if index was never set, as with a bare builder(). The value
        // field may stay null.
        open fun build(): IndexedValue = IndexedValue(
            index = index
                ?: throw NullPointerException("index is null!"),
            value = value
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .index(RandomUtil.randomInt())
            .value(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): IndexedValue = builderWithDefaults().build()
    }
}
