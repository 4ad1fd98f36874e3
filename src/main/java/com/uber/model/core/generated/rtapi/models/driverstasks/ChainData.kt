/*
 * Wraps a single required ChainUuid, with a builder and a random-stub factory in the shared
 * pattern. build() throws NullPointerException("uuid is null!") when uuid was never set. So
 * builder().build() fails, while stub() and toBuilder().build() succeed because both supply a uuid
 * first.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChainData_GsonTypeAdapter::class)
@ThriftElement
data class ChainData(
    @get:JvmName("uuid") @Property val uuid: ChainUuid
) {
    fun toBuilder() = Builder(uuid)

    @ThriftElement.Builder
    class Builder(
        private var uuid: ChainUuid? = null
    ) {
        fun uuid(uuid: ChainUuid): Builder = this.apply { this.uuid = uuid }

        // uuid is the only required field; it is nullable in the builder and checked here.
        @RequiredMethods("uuid")
        fun build(): ChainData {
            return ChainData(
                uuid = uuid ?: throw NullPointerException("uuid is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * RandomUtil.randomUuidTypedef hands a generated value to ChainUuid.wrap, which gives the
         * typed id the setter needs.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .uuid(uuid = RandomUtil.randomUuidTypedef { ChainUuid.wrap(it) })

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
