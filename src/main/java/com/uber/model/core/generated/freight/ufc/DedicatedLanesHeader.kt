/*
 * Represents a header whose markdown subtitle is required and whose learn-more action is optional.
 * The Builder holds both as nullable vars, so they can be set in any order, and build enforces the
 * requirement only at the end. toBuilder copies an instance back into that Builder, and stub and
 * builderWithDefaults supply values from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.uber.model.core.internal.RandomUtil

/**
 * Dedicated lanes header with subtitle
 *
 * @param markdownSubtitle Header subtitle
 * @param learnMoreAction Learn more action
 */
@GsonSerializable(DedicatedLanesHeader_GsonTypeAdapter::class)
data class DedicatedLanesHeader(
    @get:JvmName("markdownSubtitle") val markdownSubtitle: MarkdownText,
    @get:JvmName("learnMoreAction") val learnMoreAction: DedicatedLanesLearnMoreAction? = null
) {

    fun toBuilder() = Builder(markdownSubtitle, learnMoreAction)

    class Builder(
        private var markdownSubtitle: MarkdownText? = null,
        private var learnMoreAction: DedicatedLanesLearnMoreAction? = null
    ) {

        fun markdownSubtitle(markdownSubtitle: MarkdownText) = apply { this.markdownSubtitle = markdownSubtitle }
        fun learnMoreAction(learnMoreAction: DedicatedLanesLearnMoreAction?) = apply { this.learnMoreAction = learnMoreAction }

        // Unlike learnMoreAction, markdownSubtitle has no default, so a Builder from builder()
        // that never receives markdownSubtitle throws NullPointerException here.
        fun build(): DedicatedLanesHeader = DedicatedLanesHeader(
            markdownSubtitle = markdownSubtitle ?: throw NullPointerException("markdownSubtitle is null!"),
            learnMoreAction = learnMoreAction
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * markdownSubtitle uses the non-nullable string helper because the constructor requires a
         * value for it.
         */
        @JvmStatic
        fun stub() = DedicatedLanesHeader(
            markdownSubtitle = RandomUtil.randomStringTypedef { MarkdownText.wrap(it) },
            learnMoreAction = RandomUtil.nullableOf { DedicatedLanesLearnMoreAction.Companion.stub() }
        )
    }
}
