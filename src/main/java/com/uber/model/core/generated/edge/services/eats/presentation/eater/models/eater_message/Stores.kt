/*
 * Holds an optional list of store UUID strings, serialized through the named Gson type adapter,
 * with a Builder for copy-and-change edits and a random stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Stores_GsonTypeAdapter::class)
data class Stores(
    @get:JvmName("storeUUIDs")
    val storeUUIDs: ImmutableList<String>? = null
) {
    fun toBuilder() = Builder(
        storeUUIDs = storeUUIDs
    )

    class Builder internal constructor(
        private var storeUUIDs: List<String>? = null
    ) {
        fun storeUUIDs(storeUUIDs: List<String>?) = apply {
            this.storeUUIDs = storeUUIDs
        }

        fun build() = Stores(
            storeUUIDs = storeUUIDs?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = Stores(
            storeUUIDs = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) }
        )
    }
}
