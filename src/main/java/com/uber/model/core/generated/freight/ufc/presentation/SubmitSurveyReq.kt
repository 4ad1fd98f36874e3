/*
 * Pairs a survey instance UUID with a list of answers, and both are required. The Builder collects
 * the two values in any order, and build() checks them and freezes the list. toBuilder() seeds a
 * Builder with the current values, and stub() fills both fields through RandomUtil for defaults.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SubmitSurveyReq_GsonTypeAdapter::class)
data class SubmitSurveyReq(
    @get:JvmName("surveyInstanceUUID") val surveyInstanceUUID: UUID,
    @get:JvmName("surveyAnswers") val surveyAnswers: ImmutableList<SurveyAnswerData>
) {

    fun toBuilder(): Builder {
        return Builder(surveyInstanceUUID, surveyAnswers)
    }

    /**
     * Answers are held as a plain List here, and conversion to ImmutableList waits until build().
     */
    open class Builder(
        private var surveyInstanceUUID: UUID? = null,
        private var surveyAnswers: List<SurveyAnswerData>? = null
    ) {


        open fun surveyInstanceUUID(surveyInstanceUUID: UUID) = apply {
            this.surveyInstanceUUID = surveyInstanceUUID
        }

        open fun surveyAnswers(surveyAnswers: List<SurveyAnswerData>) = apply {
            this.surveyAnswers = surveyAnswers
        }

        open fun build(): SubmitSurveyReq {
            val surveyInstanceUUID = this.surveyInstanceUUID
                ?: throw NullPointerException("surveyInstanceUUID is null!")
            // Copying into an ImmutableList keeps later changes to the caller's list out of the
            // built request. Guava's copyOf also throws NullPointerException on a null element,
            // while an empty list passes.
            val surveyAnswers = this.surveyAnswers?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("surveyAnswers is null!")

            return SubmitSurveyReq(
                surveyInstanceUUID = surveyInstanceUUID,
                surveyAnswers = surveyAnswers
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): SubmitSurveyReq {
            return SubmitSurveyReq(
                surveyInstanceUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                surveyAnswers = ImmutableList.copyOf(RandomUtil.randomListOf { SurveyAnswerData.stub() })
            )
        }
    }
}
