/*
 * Models one payment onboarding prediction result carrying an optional payment provider type
 * string, with a Builder for piecewise construction and companion factories for empty or filled
 * instances. Values flow from Builder setters into build, and toBuilder copies them back out so a
 * copy can be edited without touching the original.
 */
package com.uber.model.core.generated.rtapi.models.paymentsprediction

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PredictPaymentOnboardingResult_GsonTypeAdapter::class)
@ThriftElement
data class PredictPaymentOnboardingResult @JvmOverloads constructor(@Property @get:JvmName("paymentProviderType") val paymentProviderType: String? = null) {

    fun toBuilder() = Builder(paymentProviderType)

    @ThriftElement.Builder
    class Builder @JvmOverloads constructor(private var paymentProviderType: String? = null) {

        fun paymentProviderType(paymentProviderType: String?) = apply {  this.paymentProviderType = paymentProviderType }

        fun build(): PredictPaymentOnboardingResult = PredictPaymentOnboardingResult(
            paymentProviderType = paymentProviderType
                    )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = Builder().paymentProviderType(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
