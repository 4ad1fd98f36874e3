/*
 * Holds one requirement item for presentation: a required title plus an optional markdown subtitle
 * and an optional info-fields card, serialized through the Gson adapter named in the annotation.
 * Instances come from the constructor, from Builder.build, or from stub for random test data.
 * toBuilder and builderWithDefaults copy an existing instance's values into a mutable Builder for
 * editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RequirementItemCard_GsonTypeAdapter::class)
data class RequirementItemCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("markdownSubtitle") val markdownSubtitle: String? = null,
    @get:JvmName("infoFieldsCard") val infoFieldsCard: InfoFieldsCard? = null
) {

    fun toBuilder(): Builder = Builder(
        title = title,
        markdownSubtitle = markdownSubtitle,
        infoFieldsCard = infoFieldsCard
    )

    /**
     * Every Builder field is nullable so a partly filled builder can exist; build is the one place
     * where the required title is enforced.
     */
    class Builder(
        private var title: String? = null,
        private var markdownSubtitle: String? = null,
        private var infoFieldsCard: InfoFieldsCard? = null
    ) {

        fun title(title: String): Builder = apply {
            this.title = title
        }

        fun markdownSubtitle(markdownSubtitle: String?): Builder = apply {
            this.markdownSubtitle = markdownSubtitle
        }

        fun infoFieldsCard(infoFieldsCard: InfoFieldsCard?): Builder = apply {
            this.infoFieldsCard = infoFieldsCard
        }

        fun build(): RequirementItemCard {
            // Only title is required: builder().build() with no title throws NullPointerException,
            // while the two optional fields pass through as null.
            val title = title ?: throw NullPointerException("title is null!")
            val markdownSubtitle = markdownSubtitle

            val infoFieldsCard = infoFieldsCard

            return RequirementItemCard(
                title = title,
                markdownSubtitle = markdownSubtitle,
                infoFieldsCard = infoFieldsCard
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from random stub values, so each call can give a different builder; callers
         * override only the fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RequirementItemCard = RequirementItemCard(
            title = RandomUtil.randomString(),
            markdownSubtitle = RandomUtil.nullableRandomString(),
            infoFieldsCard = RandomUtil.nullableOf { InfoFieldsCard.stub() }
        )
    }
}
