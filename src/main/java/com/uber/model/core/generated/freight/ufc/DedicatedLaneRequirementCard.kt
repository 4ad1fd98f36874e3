/*
 * Models a requirement card with a required plain-string title and an optional markdown subtitle
 * and learn-more action. Callers build it through the Builder, whose setters return the same
 * Builder for chaining, or through toBuilder to copy a card and change some fields. The
 * companion's stub makes a filled instance from RandomUtil, and builderWithDefaults turns that
 * stub into a Builder, so only the fields a caller overrides differ.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.uber.model.core.internal.RandomUtil

/**
 * Dedicated lanes requirement card.
 *
 * @param title Requirement title
 * @param subtitle Requirement description
 * @param learnMoreAction Learn more action
 */
@GsonSerializable(DedicatedLaneRequirementCard_GsonTypeAdapter::class)
data class DedicatedLaneRequirementCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: MarkdownText? = null,
    @get:JvmName("learnMoreAction") val learnMoreAction: DedicatedLanesLearnMoreAction? = null
) {

    fun toBuilder() = Builder(title, subtitle, learnMoreAction)

    class Builder(
        private var title: String? = null,
        private var subtitle: MarkdownText? = null,
        private var learnMoreAction: DedicatedLanesLearnMoreAction? = null
    ) {

        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: MarkdownText?) = apply { this.subtitle = subtitle }
        fun learnMoreAction(learnMoreAction: DedicatedLanesLearnMoreAction?) = apply { this.learnMoreAction = learnMoreAction }

        // Only title is checked: leaving it unset throws NullPointerException, while an unset
        // subtitle or learnMoreAction passes through as null.
        fun build(): DedicatedLaneRequirementCard = DedicatedLaneRequirementCard(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle,
            learnMoreAction = learnMoreAction
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The optional fields go through RandomUtil's nullable helpers, and the action reuses its
         * own type's stub.
         */
        @JvmStatic
        fun stub() = DedicatedLaneRequirementCard(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomStringTypedef { MarkdownText.wrap(it) },
            learnMoreAction = RandomUtil.nullableOf { DedicatedLanesLearnMoreAction.Companion.stub() }
        )
    }
}
