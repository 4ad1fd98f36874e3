/*
 * Holds the optional parts of one item's feedback section: a title section, tag sections, an item
 * id, a comment badge, rating actions and an illustration, each nullable and null by default.
 * Instances are made directly, through Builder, or by copying one into a Builder with toBuilder,
 * changing fields and calling build, which is where plain lists become ImmutableList. stub fills
 * every field independently with either null or a random value, and builderWithDefaults starts a
 * Builder from such a stub. The GsonSerializable annotation names the adapter used for JSON.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemTagsSection_GsonTypeAdapter::class)
data class ItemTagsSection(
    @get:JvmName("titleSection") val titleSection: ItemTitleSection? = null,
    @get:JvmName("tagsSection") val tagsSection: ImmutableList<TagSection>? = null,
    @get:JvmName("itemUuid") val itemUuid: ItemUuid? = null,
    @get:JvmName("commentDescription") val commentDescription: Badge? = null,
    @get:JvmName("ratingActions") val ratingActions: ImmutableList<RatingAction>? = null,
    @get:JvmName("illustration") val illustration: PlatformIllustration? = null
) {

    /**
     * Builder fields are private and mutable, so one builder can produce several differing objects
     * over time.
     */
    class Builder(
        private var titleSection: ItemTitleSection? = null,
        private var tagsSection: List<TagSection>? = null,
        private var itemUuid: ItemUuid? = null,
        private var commentDescription: Badge? = null,
        private var ratingActions: List<RatingAction>? = null,
        private var illustration: PlatformIllustration? = null
    ) {

        /**
         * Each setter returns this same builder through apply, so calls chain, and a later call to
         * one setter overwrites the earlier value.
         */
        fun titleSection(titleSection: ItemTitleSection?): Builder = apply { this.titleSection = titleSection }
        fun tagsSection(tagsSection: List<TagSection>?): Builder = apply { this.tagsSection = tagsSection }
        fun itemUuid(itemUuid: ItemUuid?): Builder = apply { this.itemUuid = itemUuid }
        fun commentDescription(commentDescription: Badge?): Builder = apply { this.commentDescription = commentDescription }
        fun ratingActions(ratingActions: List<RatingAction>?): Builder = apply { this.ratingActions = ratingActions }
        fun illustration(illustration: PlatformIllustration?): Builder = apply { this.illustration = illustration }
        /**
         * Plain lists given to the builder are converted with ImmutableList.copyOf here. A null list stays null
         * rather than becoming empty.
         */
        fun build(): ItemTagsSection =
            ItemTagsSection(
                titleSection = titleSection,
                tagsSection = tagsSection?.let { ImmutableList.copyOf(it) },
                itemUuid = itemUuid,
                commentDescription = commentDescription,
                ratingActions = ratingActions?.let { ImmutableList.copyOf(it) },
                illustration = illustration
            )
    }

    /**
     * The stored ImmutableList lists go straight into the List-typed builder parameters, which the compiler
     * allows only because ImmutableList is a List. build() passes them through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        titleSection,
        tagsSection,
        itemUuid,
        commentDescription,
        ratingActions,
        illustration
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ItemTagsSection =
            ItemTagsSection(
                titleSection = RandomUtil.nullableOf(ItemTitleSection::stub),
                tagsSection = RandomUtil.nullableRandomListOf(TagSection::stub)?.let { ImmutableList.copyOf(it) },
                itemUuid = RandomUtil.nullableRandomUuidTypedef(ItemUuid.Companion::wrap),
                commentDescription = RandomUtil.nullableOf(Badge::stub),
                ratingActions = RandomUtil.nullableRandomListOf(RatingAction::stub)?.let { ImmutableList.copyOf(it) },
                illustration = RandomUtil.nullableOf(PlatformIllustration::stub)
            )
    }
}
