/*
 * Wraps one required TrailerPoolEducation, which has no default. builder() leaves the field null,
 * so build() throws NullPointerException unless trailerPoolEducation() was called first.
 * builderWithDefaults() avoids this by copying a stub through toBuilder().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetTrailerPoolEducationRes_GsonTypeAdapter::class)
data class GetTrailerPoolEducationRes(
    @get:JvmName("trailerPoolEducation") val trailerPoolEducation: TrailerPoolEducation
) {
    /**
     * Copies the current value into a new Builder, so reassigning fields on the Builder never
     * changes this instance.
     */
    open fun toBuilder(): Builder = Builder(trailerPoolEducation)

    open class Builder(
        private var trailerPoolEducation: TrailerPoolEducation? = null
    ) {
        open fun trailerPoolEducation(trailerPoolEducation: TrailerPoolEducation) = apply { this.trailerPoolEducation = trailerPoolEducation }
        open fun build(): GetTrailerPoolEducationRes = GetTrailerPoolEducationRes(
                trailerPoolEducation = trailerPoolEducation ?: throw NullPointerException("trailerPoolEducation is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = GetTrailerPoolEducationRes.stub().toBuilder()
        @JvmStatic
        fun stub(): GetTrailerPoolEducationRes = GetTrailerPoolEducationRes(
            trailerPoolEducation = TrailerPoolEducation.stub()
        )
    }
}
