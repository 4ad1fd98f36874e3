/*
 * Wraps one required EducationDetails as the response value, with a Builder for stepwise
 * construction and a stub for placeholder instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetEducationDetailsRes_GsonTypeAdapter::class)
data class GetEducationDetailsRes(
    @get:JvmName("educationDetails") val educationDetails: EducationDetails
) {
    fun toBuilder(): Builder = Builder(
        educationDetails = educationDetails
    )

    /**
     * educationDetails starts null here, so builder().build() throws NullPointerException unless
     * educationDetails(...) is called first, whereas toBuilder() and builderWithDefaults() start
     * filled.
     */
    open class Builder(
        private var educationDetails: EducationDetails? = null
    ) {
        open fun educationDetails(educationDetails: EducationDetails): Builder = apply { this.educationDetails = educationDetails }
        open fun build(): GetEducationDetailsRes = GetEducationDetailsRes(
            educationDetails = educationDetails ?: throw NullPointerException("educationDetails is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetEducationDetailsRes(
            educationDetails = EducationDetails.stub()
        )
    }
}
