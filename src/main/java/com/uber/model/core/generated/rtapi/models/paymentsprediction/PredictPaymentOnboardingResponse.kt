/*
 * Holds a payment onboarding prediction response as an immutable value with one optional result,
 * plus a mutable Builder for constructing or editing it. toBuilder copies the field into a new
 * Builder, setters chain because apply returns the Builder, and build makes a fresh response.
 */
package com.uber.model.core.generated.rtapi.models.paymentsprediction

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PredictPaymentOnboardingResponse_GsonTypeAdapter::class)
@ThriftElement
data class PredictPaymentOnboardingResponse @JvmOverloads constructor(@Property @get:JvmName("result") val result: PredictPaymentOnboardingResult? = null) {

    fun toBuilder() = Builder(result)

    @ThriftElement.Builder
    class Builder @JvmOverloads constructor(private var result: PredictPaymentOnboardingResult? = null) {

        fun result(result: PredictPaymentOnboardingResult?) = apply {  this.result = result }

        fun build(): PredictPaymentOnboardingResponse = PredictPaymentOnboardingResponse(
            result = result
                    )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = Builder().result(RandomUtil.nullableOf { PredictPaymentOnboardingResult.stub() } )

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
