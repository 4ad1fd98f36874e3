/*
 * Wraps an optional national ID string in an immutable value, with a Builder for copies and
 * changes, and the field may stay null. builderWithDefaults sets it from
 * RandomUtil.nullableRandomString and stub builds from that.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(UpdateNationalIdResponse_GsonTypeAdapter::class)
data class UpdateNationalIdResponse(
        @Property
        @get:JvmName("nationalId")
        val nationalId: String? = null
) {
    fun toBuilder(): Builder = Builder(
            nationalId = nationalId)

    @ThriftElement.Builder
    class Builder(private var nationalId: String? = null) {
        fun nationalId(nationalId: String?) = apply { this.nationalId = nationalId }
        // No check runs here, so build does not throw: a builder with nothing set yields an
        // instance whose nationalId is null.
        fun build(): UpdateNationalIdResponse = UpdateNationalIdResponse(
                nationalId = nationalId
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .nationalId(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): UpdateNationalIdResponse = builderWithDefaults().build()
    }
}
