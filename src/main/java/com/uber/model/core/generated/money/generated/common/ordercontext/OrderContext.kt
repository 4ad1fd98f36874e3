/*
 * Holds an order context made of two optional parts, a base and a serialized extension, in an
 * immutable data class that Gson handles through OrderContext_GsonTypeAdapter. To change a value,
 * call toBuilder, which seeds a Builder with both current fields. Its setters then overwrite those
 * fields, and build returns a new instance, so the original object never changes. The companion
 * offers an empty builder and a builder that starts from stub().
 */
package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderContext_GsonTypeAdapter::class)
data class OrderContext(
    @get:JvmName("base") val base: OrderContextBase? = null,
    @get:JvmName("extension") val extension: SerializedOrderContextExtension? = null
) {
    /**
     * The builder gets the same references as this object, but it reassigns only its own vars, so
     * building from it cannot alter this instance.
     */
    fun toBuilder(): Builder {
        return Builder(base, extension)
    }

    class Builder(
        private var base: OrderContextBase? = null,
        private var extension: SerializedOrderContextExtension? = null
    ) {

        fun base(base: OrderContextBase?) = apply {
            this.base = base
        }

        fun extension(extension: SerializedOrderContextExtension?) = apply {
            this.extension = extension
        }

        fun build(): OrderContext {
            return OrderContext(
                base = base,
                extension = extension
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub() rather than from an empty builder, so each field starts with
            // whatever stub produced.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderContext {
            return OrderContext(
                base = RandomUtil.nullableOf(OrderContextBase.Companion::stub),
                extension = RandomUtil.nullableOf(SerializedOrderContextExtension.Companion::stub)
            )
        }
    }
}
