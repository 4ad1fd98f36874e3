/*
 * Holds an optional integer quantity and an optional name in an immutable data class built through
 * a Builder. builder or toBuilder starts a Builder, chained setters change it, and build creates a
 * new Modifier. stub fills both fields from RandomUtil through builderWithDefaults.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Modifier_GsonTypeAdapter::class)
@ThriftElement
data class Modifier(
        @get:JvmName("quantity") @Property val quantity: Int? = null,
        @get:JvmName("name") @Property val name: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(quantity, name)
    }

    @ThriftElement.Builder
    class Builder(
            private var quantity: Int? = null,
            private var name: String? = null) {

        fun quantity(quantity: Int?) = apply { this.quantity = quantity}
        fun name(name: String?) = apply { this.name = name}

        /**
         * Quantity is passed on as given with no range check, so zero, negative or null quantities
         * all reach the instance.
         */
        fun build(): Modifier = Modifier(
                quantity = quantity,
                name = name
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .quantity(RandomUtil.nullableRandomInt())
                .name(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): Modifier = builderWithDefaults().build()
    }
}
