/*
 * Holds the text and optional cards of a confirmation modal, with title and primaryButtonText
 * required and the other fields nullable. Instances come from the constructor, from Builder.build,
 * or from stub, which fills each field through RandomUtil. toBuilder passes an existing instance's
 * values back into a Builder so it can be changed and rebuilt. Gson reads and writes it through
 * the adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ConfirmationModal_GsonTypeAdapter::class)
data class ConfirmationModal(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("infoCards") val infoCards: ImmutableList<ConfirmationModalCard>? = null,
    @get:JvmName("primaryButtonText") val primaryButtonText: String,
    @get:JvmName("secondaryButtonText") val secondaryButtonText: String? = null
) {
    /**
     * Every field is nullable here so the builder can start empty; the required ones are checked
     * only when build runs.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var infoCards: List<ConfirmationModalCard>? = null,
        private var primaryButtonText: String? = null,
        private var secondaryButtonText: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun infoCards(infoCards: List<ConfirmationModalCard>?) = apply { this.infoCards = infoCards }
        fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
        fun secondaryButtonText(secondaryButtonText: String?) = apply { this.secondaryButtonText = secondaryButtonText }

        /**
         * Throws NullPointerException if title or primaryButtonText was never set. It copies
         * infoCards into an ImmutableList, so later edits to the list passed in do not reach the
         * built model.
         */
        fun build(): ConfirmationModal = ConfirmationModal(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle,
            infoCards = infoCards?.let { ImmutableList.copyOf(it) },
            primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
            secondaryButtonText = secondaryButtonText
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ConfirmationModal = ConfirmationModal(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomString(),
            infoCards = RandomUtil.nullableRandomListOf(ConfirmationModalCard.Companion::stub)?.let { ImmutableList.copyOf(it) },
            primaryButtonText = RandomUtil.randomString(),
            secondaryButtonText = RandomUtil.nullableRandomString()
        )
    }

    fun toBuilder() = Builder(title, subtitle, infoCards, primaryButtonText, secondaryButtonText)
}
