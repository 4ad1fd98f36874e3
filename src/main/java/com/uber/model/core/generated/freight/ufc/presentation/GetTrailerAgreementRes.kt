/*
 * Wraps one required TrailerAgreement. The Builder's field starts null unless toBuilder() or
 * builderWithDefaults() seeds it. build() throws NullPointerException if the field is still unset,
 * so callers of builder() must call trailerAgreement() before build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetTrailerAgreementRes_GsonTypeAdapter::class)
data class GetTrailerAgreementRes(
    @get:JvmName("trailerAgreement") val trailerAgreement: TrailerAgreement
) {
    open fun toBuilder(): Builder = Builder(trailerAgreement)

    open class Builder(
        private var trailerAgreement: TrailerAgreement? = null
    ) {
        open fun trailerAgreement(trailerAgreement: TrailerAgreement) = apply { this.trailerAgreement = trailerAgreement }
        open fun build(): GetTrailerAgreementRes = GetTrailerAgreementRes(
                trailerAgreement = trailerAgreement ?: throw NullPointerException("trailerAgreement is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = GetTrailerAgreementRes.stub().toBuilder()
        @JvmStatic
        fun stub(): GetTrailerAgreementRes = GetTrailerAgreementRes(
            trailerAgreement = TrailerAgreement.stub()
        )
    }
}
