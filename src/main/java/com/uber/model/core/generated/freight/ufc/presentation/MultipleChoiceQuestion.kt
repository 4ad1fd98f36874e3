/*
 * Groups a list of ChoiceQuestion entries into one immutable value. Builder stores the list as
 * given, and build() is where it is checked and frozen. toBuilder feeds the current list back in,
 * so rebuilding without changes yields an equal instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MultipleChoiceQuestion_GsonTypeAdapter::class)
data class MultipleChoiceQuestion(
        @get:JvmName("choiceQuestions") val choiceQuestions: ImmutableList<ChoiceQuestion>
) {
    open class Builder(
            private var choiceQuestions: List<ChoiceQuestion>? = null
    ) {
        open fun choiceQuestions(choiceQuestions: List<ChoiceQuestion>) = apply { this.choiceQuestions = choiceQuestions }

        open fun build(): MultipleChoiceQuestion {
            // Setting two questions and then building gives a two-element ImmutableList, while
            // never calling choiceQuestions() makes this line throw before construction.
            val choiceQuestions = choiceQuestions?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("choiceQuestions is null!")
            return MultipleChoiceQuestion(
                    choiceQuestions = choiceQuestions
            )
        }
    }

    /**
     * Returns a [Builder] prefilled with the values of this instance.
     */
    fun toBuilder() = Builder().choiceQuestions(choiceQuestions)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MultipleChoiceQuestion(ImmutableList.copyOf(RandomUtil.randomListOf(ChoiceQuestion.Companion::stub)))
    }
}
