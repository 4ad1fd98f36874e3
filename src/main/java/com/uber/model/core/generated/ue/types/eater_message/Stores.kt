@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(Stores_GsonTypeAdapter::class)
data class Stores(
    @get:JvmName("storeUUIDs") val storeUUIDs: ImmutableList<String>? = null
) {

    fun toBuilder(): Builder {
        // The stored ImmutableList value is handed back to the Builder as its List field.
        return Builder(storeUUIDs)
    }

    class Builder(
        private var storeUUIDs: List<String>? = null
    ) {

        fun storeUUIDs(storeUUIDs: List<String>?): Builder {
            return apply { this.storeUUIDs = storeUUIDs }
        }

        fun build(): Stores {
            // Only a non-null list is passed through ImmutableList.a; a null list stays null instead of
            // becoming empty.
            return Stores(
                storeUUIDs?.let { ImmutableList.copyOf(it) }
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
        fun stub(): Stores {
            // The random list may be null; when present it goes through ImmutableList.a, the same as
            // build().
            return Stores(
                storeUUIDs = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
