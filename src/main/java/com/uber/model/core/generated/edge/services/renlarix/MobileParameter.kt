/*
 * Pairs one required Parameter with optional experiment evaluations and an optional source.
 * Builder leaves parameter null until it is set and build throws NullPointerException if it is
 * still missing, while the list is copied into an ImmutableList and a null list or source stays
 * null. stub always supplies Parameter.stub() and leaves RandomUtil to decide whether the list and
 * source are null.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A served parameter with its experiment evaluations and source.
 */
@GsonSerializable(MobileParameter_GsonTypeAdapter::class)
data class MobileParameter(
    @get:JvmName("parameter") val parameter: Parameter,
    @get:JvmName("experimentEvaluations") val experimentEvaluations: ImmutableList<ExperimentEvaluation>? = null,
    @get:JvmName("mobileParameterSource") val mobileParameterSource: MobileParameterSource? = null
) {
    class Builder(
        private var parameter: Parameter? = null,
        private var experimentEvaluations: List<ExperimentEvaluation>? = null,
        private var mobileParameterSource: MobileParameterSource? = null
    ) {
        /**
         * Takes a non-null Parameter, so once set from Kotlin it cannot be cleared back to null.
         */
        fun parameter(parameter: Parameter) = apply { this.parameter = parameter }
        fun experimentEvaluations(experimentEvaluations: List<ExperimentEvaluation>?) = apply { this.experimentEvaluations = experimentEvaluations }
        fun mobileParameterSource(mobileParameterSource: MobileParameterSource?) = apply { this.mobileParameterSource = mobileParameterSource }

        /**
         * E.g. builder().mobileParameterSource(UNKNOWN).build() throws "parameter is null!"
         * because parameter was never set.
         */
        fun build(): MobileParameter = MobileParameter(
            parameter = parameter ?: throw NullPointerException("parameter is null!"),
            experimentEvaluations = experimentEvaluations?.let { ImmutableList.copyOf(it) },
            mobileParameterSource = mobileParameterSource
        )
    }

    /**
     * The Builder starts with parameter already set, so its build cannot fail on that field.
     */
    fun toBuilder(): Builder = Builder(
        parameter = parameter,
        experimentEvaluations = experimentEvaluations,
        mobileParameterSource = mobileParameterSource
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): MobileParameter = MobileParameter(
            parameter = Parameter.stub(),
            experimentEvaluations = RandomUtil.nullableRandomListOf { ExperimentEvaluation.stub() }?.let { ImmutableList.copyOf(it) },
            mobileParameterSource = RandomUtil.nullableRandomMemberOf(MobileParameterSource::class.java)
        )
    }
}
