/*
 * Wraps an optional Arrears value as a response object, using the same builder pattern as the
 * price models. Setters chain on a mutable Builder, build() creates the response, and stub() fills
 * it through builderWithDefaults().
 */
package com.uber.model.core.generated.rtapi.models.paymentcollection

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetArrearsResponse_GsonTypeAdapter::class)
@ThriftElement
data class GetArrearsResponse(
    @Property @get:JvmName("arrears") val arrears: Arrears? = null
) {
    fun toBuilder() = Builder(arrears)

    @ThriftElement.Builder
    class Builder(
        private var arrears: Arrears? = null
    ) {
        fun arrears(arrears: Arrears?) = apply { this.arrears = arrears }

        fun build(): GetArrearsResponse {
            return GetArrearsResponse(
                arrears = arrears
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): GetArrearsResponse {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // arrears comes from RandomUtil.nullableOf, which is given a reference to
            // Arrears.Companion::stub, so creating the nested value is left to that helper.
            return builder()
                .arrears(RandomUtil.nullableOf(Arrears.Companion::stub))
        }
    }
}
