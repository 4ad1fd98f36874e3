/*
 * Holds the optional display data for an opt-in item in checkout: details, badges, an
 * illustration, four rich text labels, a tag and three badge fields. Every field is nullable and
 * defaults to null, so an empty instance is valid. Callers can construct the data class directly,
 * or go through the Builder, which is filled field by field and turned into a new immutable
 * instance by build. toBuilder and builderWithDefaults feed an existing instance, or a stub, back
 * into a Builder so single fields can be changed without touching the source.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OptInDisplayInfo_GsonTypeAdapter::class)
data class OptInDisplayInfo(
    @get:JvmName("optInDetails")
    val optInDetails: OptInDetails? = null,
    /**
     * Optional annotation badge.
     */
    @get:JvmName("annotation")
    val annotation: Badge? = null,
    /**
     * Leading illustration
     */
    @get:JvmName("leadingIllustration")
    val leadingIllustration: Illustration? = null,
    /**
     * Optional badge for the title
     */
    @get:JvmName("titleBadge")
    val titleBadge: BadgeViewModel? = null,
    /**
     * Primary rich text
     */
    @get:JvmName("richPrimaryLabel")
    val richPrimaryLabel: RichText? = null,
    /**
     * Secondary rich text
     */
    @get:JvmName("richSecondaryLabel")
    val richSecondaryLabel: RichText? = null,
    /**
     * Tertiary rich text
     */
    @get:JvmName("richTertiaryLabel")
    val richTertiaryLabel: RichText? = null,
    /**
     * Quaternary rich text
     */
    @get:JvmName("richQuaternaryLabel")
    val richQuaternaryLabel: RichText? = null,
    /**
     * Tag view model item
     */
    @get:JvmName("tagViewModel")
    val tagViewModel: TagViewModel? = null,
    @Deprecated("")
    @get:JvmName("title")
    val title: Badge? = null,
    @get:JvmName("subTitle")
    val subTitle: Badge? = null,
    @get:JvmName("description")
    val description: Badge? = null
) {

    /**
     * Passes all twelve current values into a fresh Builder. The instance itself stays unchanged,
     * because its fields are read-only and the builder only produces new instances.
     */
    fun toBuilder(): Builder = Builder(
        optInDetails = optInDetails,
        annotation = annotation,
        leadingIllustration = leadingIllustration,
        titleBadge = titleBadge,
        richPrimaryLabel = richPrimaryLabel,
        richSecondaryLabel = richSecondaryLabel,
        richTertiaryLabel = richTertiaryLabel,
        richQuaternaryLabel = richQuaternaryLabel,
        tagViewModel = tagViewModel,
        title = title,
        subTitle = subTitle,
        description = description
    )

    companion object {
        // Returns a Builder whose fields all start as null, so calling build right away gives the
        // same result as OptInDisplayInfo().
        @JvmStatic
        fun builder(): Builder = Builder()

        // Builds a stub first and then opens it as a Builder, so the builder starts with stub
        // values that callers can override one at a time before build.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is filled by passing a stub factory lambda to RandomUtil.nullableOf. Whether
        // a given field ends up null or holds a stub is therefore decided there, separately for
        // each of the twelve fields.
        @JvmStatic
        fun stub(): OptInDisplayInfo = OptInDisplayInfo(
                optInDetails = RandomUtil.nullableOf { OptInDetails.stub() },
                annotation = RandomUtil.nullableOf { Badge.stub() },
                leadingIllustration = RandomUtil.nullableOf { Illustration.stub() },
                titleBadge = RandomUtil.nullableOf { BadgeViewModel.stub() },
                richPrimaryLabel = RandomUtil.nullableOf { RichText.stub() },
                richSecondaryLabel = RandomUtil.nullableOf { RichText.stub() },
                richTertiaryLabel = RandomUtil.nullableOf { RichText.stub() },
                richQuaternaryLabel = RandomUtil.nullableOf { RichText.stub() },
                tagViewModel = RandomUtil.nullableOf { TagViewModel.stub() },
                title = RandomUtil.nullableOf { Badge.stub() },
                subTitle = RandomUtil.nullableOf { Badge.stub() },
                description = RandomUtil.nullableOf { Badge.stub() })
    }

    /**
     * Mutable counterpart of the data class, with one private var per property and the same null
     * defaults. Its state lives only in this object until build copies it into a new instance.
     */
    class Builder(
        private var optInDetails: OptInDetails? = null,
        private var annotation: Badge? = null,
        private var leadingIllustration: Illustration? = null,
        private var titleBadge: BadgeViewModel? = null,
        private var richPrimaryLabel: RichText? = null,
        private var richSecondaryLabel: RichText? = null,
        private var richTertiaryLabel: RichText? = null,
        private var richQuaternaryLabel: RichText? = null,
        private var tagViewModel: TagViewModel? = null,
        private var title: Badge? = null,
        private var subTitle: Badge? = null,
        private var description: Badge? = null
    ) {
        /**
         * Every setter follows this pattern: it assigns its argument, and null is accepted and
         * clears the field. It returns the same builder through apply, so calls can be chained,
         * for example builder().optInDetails(d).annotation(null).build().
         */
        fun optInDetails(optInDetails: OptInDetails?): Builder = apply {
            this.optInDetails = optInDetails
        }

        fun annotation(annotation: Badge?): Builder = apply {
            this.annotation = annotation
        }

        fun leadingIllustration(leadingIllustration: Illustration?): Builder = apply {
            this.leadingIllustration = leadingIllustration
        }

        fun titleBadge(titleBadge: BadgeViewModel?): Builder = apply {
            this.titleBadge = titleBadge
        }

        fun richPrimaryLabel(richPrimaryLabel: RichText?): Builder = apply {
            this.richPrimaryLabel = richPrimaryLabel
        }

        fun richSecondaryLabel(richSecondaryLabel: RichText?): Builder = apply {
            this.richSecondaryLabel = richSecondaryLabel
        }

        fun richTertiaryLabel(richTertiaryLabel: RichText?): Builder = apply {
            this.richTertiaryLabel = richTertiaryLabel
        }

        fun richQuaternaryLabel(richQuaternaryLabel: RichText?): Builder = apply {
            this.richQuaternaryLabel = richQuaternaryLabel
        }

        fun tagViewModel(tagViewModel: TagViewModel?): Builder = apply {
            this.tagViewModel = tagViewModel
        }

        /**
         * Carries the same deprecation marker as the title property, so callers get a warning
         * whether they set title here or read it on the data class.
         */
        @Deprecated("")
        fun title(title: Badge?): Builder = apply {
            this.title = title
        }

        fun subTitle(subTitle: Badge?): Builder = apply {
            this.subTitle = subTitle
        }

        fun description(description: Badge?): Builder = apply {
            this.description = description
        }

        /**
         * Does no validation, since every field is optional. Each call creates a new instance from
         * the current values, so the builder can still be changed and built again afterwards.
         */
        fun build(): OptInDisplayInfo = OptInDisplayInfo(
            optInDetails = optInDetails,
            annotation = annotation,
            leadingIllustration = leadingIllustration,
            titleBadge = titleBadge,
            richPrimaryLabel = richPrimaryLabel,
            richSecondaryLabel = richSecondaryLabel,
            richTertiaryLabel = richTertiaryLabel,
            richQuaternaryLabel = richQuaternaryLabel,
            tagViewModel = tagViewModel,
            title = title,
            subTitle = subTitle,
            description = description
        )
    }
}
