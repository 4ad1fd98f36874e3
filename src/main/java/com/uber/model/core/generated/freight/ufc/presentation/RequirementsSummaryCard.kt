/*
 * Describes a requirements summary made of a header, a description and a list of structured
 * requirement cards, all three required, serialized through the Gson adapter named in the
 * annotation. Callers fill a Builder, whose build checks each field and turns the list into a
 * Guava ImmutableList, or use toBuilder to edit a copy of an existing value. stub and
 * builderWithDefaults supply random content for tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RequirementsSummaryCard_GsonTypeAdapter::class)
data class RequirementsSummaryCard(
    @get:JvmName("header") val header: String,
    @get:JvmName("description") val description: String,
    @get:JvmName("requirementCards") val requirementCards: ImmutableList<StructuredRequirementCard>
) {

    fun toBuilder(): Builder = Builder(
        header = header,
        description = description,
        requirementCards = requirementCards
    )

    class Builder(
        private var header: String? = null,
        private var description: String? = null,
        private var requirementCards: List<StructuredRequirementCard>? = null
    ) {

        fun header(header: String): Builder = apply {
            this.header = header
        }

        fun description(description: String): Builder = apply {
            this.description = description
        }

        // The list is only copied in build, so mutating it after this call but before build
        // changes the built summary.
        fun requirementCards(requirementCards: List<StructuredRequirementCard>): Builder = apply {
            this.requirementCards = requirementCards
        }

        // Checks run in field order, so with nothing set the exception names header first; for
        // example, builder().header("H").build() fails with "description is null!".
        fun build(): RequirementsSummaryCard {
            val header = header ?: throw NullPointerException("header is null!")
            val description = description ?: throw NullPointerException("description is null!")
            // Besides a missing list, a list holding a null element also makes copyOf throw
            // NullPointerException; an empty list is accepted.
            val requirementCards = requirementCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("requirementCards is null!")

            return RequirementsSummaryCard(
                header = header,
                description = description,
                requirementCards = requirementCards
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns a builder pre-filled with random stub values, which individual setters can then
         * override.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RequirementsSummaryCard = RequirementsSummaryCard(
            header = RandomUtil.randomString(),
            description = RandomUtil.randomString(),
            requirementCards = ImmutableList.copyOf(
                RandomUtil.randomListOf {  StructuredRequirementCard.stub() }
            )
        )
    }
}
