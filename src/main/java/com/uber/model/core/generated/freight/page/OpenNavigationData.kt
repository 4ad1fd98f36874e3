/*
 * Wraps a single optional UFOAddress, with a Builder that copies it in and out: toBuilder seeds
 * the Builder from an instance, address() overwrites the value and returns the same Builder, and
 * build() returns a new instance holding it.
 */
package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OpenNavigationData_GsonTypeAdapter::class)
@ThriftElement
data class OpenNavigationData(
    @get:JvmName("address") @Property
    val address: UFOAddress? = null
) {

    fun toBuilder(): Builder = Builder(
        address = address
    )

    @ThriftElement.Builder
    class Builder(
        private var address: UFOAddress? = null
    ) {

        fun address(address: UFOAddress?): Builder = apply {
            this.address = address
        }

        fun build(): OpenNavigationData {
            val address = address
            return OpenNavigationData(address = address)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * Supplies the address from RandomUtil.nullableOf wrapped around UFOAddress.stub(), and
         * stub() builds from this.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .address(RandomUtil.nullableOf { UFOAddress.stub() })

        @JvmStatic
        fun stub(): OpenNavigationData = builderWithDefaults().build()
    }
}
