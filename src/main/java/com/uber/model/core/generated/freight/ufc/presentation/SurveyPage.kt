/*
 * Holds one survey page: an optional list of questions plus optional header and button text, each
 * defaulting to null. The Builder collects values mutably and build() turns the question list into
 * an ImmutableList. toBuilder() copies an instance back into a builder, and stub() fills every
 * field with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SurveyPage_GsonTypeAdapter::class)
data class SurveyPage(@get:JvmName("surveyQuestions") val surveyQuestions: ImmutableList<SurveyQuestionType>? = null, @get:JvmName("fullScreenHeader") val fullScreenHeader: String? = null, @get:JvmName("fullScreenButtonText") val fullScreenButtonText: String? = null) {
    class Builder(private var surveyQuestions: List<SurveyQuestionType>? = null, private var fullScreenHeader: String? = null, private var fullScreenButtonText: String? = null) {

        fun surveyQuestions(surveyQuestions: List<SurveyQuestionType>?) = apply { this.surveyQuestions = surveyQuestions }
        fun fullScreenHeader(fullScreenHeader: String?) = apply { this.fullScreenHeader = fullScreenHeader }
        fun fullScreenButtonText(fullScreenButtonText: String?) = apply { this.fullScreenButtonText = fullScreenButtonText }
        /**
         * No field is required, so build() has no null checks of its own, and a null question list
         * stays null rather than becoming empty.
         */
        fun build(): SurveyPage {
            return SurveyPage(
                    surveyQuestions?.let { ImmutableList.copyOf(it) },
                    fullScreenHeader,
                    fullScreenButtonText
            )
        }
    }

    fun toBuilder(): Builder = Builder(surveyQuestions, fullScreenHeader, fullScreenButtonText)

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        // Starts from random stub values, so fields may already be set or null; callers override
        // only the ones they need.
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub() = SurveyPage(surveyQuestions = RandomUtil.nullableRandomListOf { SurveyQuestionType.stub() }?.let { ImmutableList.copyOf(it) }, fullScreenHeader = RandomUtil.nullableRandomString(), fullScreenButtonText = RandomUtil.nullableRandomString())
    }
}
