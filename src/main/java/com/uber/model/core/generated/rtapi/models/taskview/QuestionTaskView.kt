/*
 * Wraps an optional immutable list of QuestionView with value-style equality, hashing, copy and
 * destructuring. The nested Builder accepts any List, and build snapshots it with
 * ImmutableList.copyOf, so later changes to the caller's list don't reach the built object.
 * toBuilder hands the stored list back to a new Builder.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A list of question views
 */
@GsonSerializable(QuestionTaskView_GsonTypeAdapter::class)
open class QuestionTaskView(private val questionViews: ImmutableList<QuestionView>? = null) {

    open fun questionViews(): ImmutableList<QuestionView>? = questionViews

    operator fun component1(): ImmutableList<QuestionView>? = questionViews()

    fun copy(questionViews: ImmutableList<QuestionView>? = this.questionViews()): QuestionTaskView {
        return QuestionTaskView(questionViews)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuestionTaskView) {
            return false
        }
        return questionViews() == other.questionViews()
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1 by the List contract, so null
        // and empty are distinct values here, just as they are in equals.
        return questionViews()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "QuestionTaskView(questionViews=${questionViews()})"
    }

    open class Builder(private var questionViews: List<QuestionView>? = null) {
        open fun questionViews(questionViews: List<QuestionView>?): Builder = apply {
            this.questionViews = questionViews
        }
        open fun build(): QuestionTaskView {
            // A null list stays null rather than becoming an empty list.
            return QuestionTaskView(
                    questionViews = questionViews?.let { ImmutableList.copyOf(it) })
        }
    }

    open fun toBuilder(): Builder {
        return Builder(questionViews())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): QuestionTaskView.Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): QuestionTaskView {
            // nullableRandomListOf may return null, and ?.let keeps that null while copying any
            // other list into an ImmutableList.
            return QuestionTaskView(
                    questionViews = RandomUtil.nullableRandomListOf { QuestionView.stub() }?.let { ImmutableList.copyOf(it) })
        }
    }
}
