/*
 * Defines an immutable response with two optional parts: a list of review prompts for a load and a
 * success prompt. Both default to null. The builder accepts any List, and build() turns it into an
 * ImmutableList, so the data object never holds a caller's mutable list. toBuilder() copies both
 * fields back into a builder, and stub() fills them through RandomUtil using each nested type's
 * own stub().
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReviewPromptsForLoadRes_GsonTypeAdapter::class)
@ThriftElement
data class GetReviewPromptsForLoadRes(
    @Property @get:JvmName("reviewPrompts") val reviewPrompts: ImmutableList<ReviewPromptForLoad>? = null,
    @Property @get:JvmName("successPrompt") val successPrompt: ReviewSuccessPrompt? = null
) {
    /**
     * Builder for [GetReviewPromptsForLoadRes].
     */
    @ThriftElement.Builder
    class Builder(
        private var reviewPrompts: List<ReviewPromptForLoad>? = null,
        private var successPrompt: ReviewSuccessPrompt? = null
    ) {
        fun reviewPrompts(reviewPrompts: List<ReviewPromptForLoad>?) = apply {
            this.reviewPrompts = reviewPrompts
        }

        fun successPrompt(successPrompt: ReviewSuccessPrompt?) = apply {
            this.successPrompt = successPrompt
        }

        fun build(): GetReviewPromptsForLoadRes {
            // ImmutableList.copyOf takes a snapshot, so later changes to the list passed to
            // reviewPrompts() do not reach the built object. A null list stays null, and Guava
            // rejects null elements with a NullPointerException.
            return GetReviewPromptsForLoadRes(
                reviewPrompts = this.reviewPrompts?.let { ImmutableList.copyOf(it) },
                successPrompt = successPrompt
            )
        }
    }

    fun toBuilder() = Builder(
        reviewPrompts = reviewPrompts,
        successPrompt = successPrompt
    )

    companion object {
        // With both arguments null, build() gives a response whose two fields are null.
        @JvmStatic
        fun builder() = Builder(null, null)

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        // Both fields go through RandomUtil's nullable helpers, with the nested stub() methods as
        // factories. Code that uses stub() must therefore handle the nullable field types declared
        // above.
        @JvmStatic
        fun builderWithDefaults() = builder()
            .reviewPrompts(RandomUtil.nullableRandomListOf(ReviewPromptForLoad.Companion::stub))
            .successPrompt(RandomUtil.nullableOf(ReviewSuccessPrompt.Companion::stub))
    }
}
