/*
 * Holds a rating input page header made of three optional parts: a title, a subtitle and an image.
 * Gson serialization goes through the adapter named in the annotation. Instances come from the
 * constructor, from Builder.build or from copy, and toBuilder goes the other way so a header can
 * be changed and rebuilt. equals, hashCode and the componentN operators give value equality and
 * destructuring, and stub fills each part with a random, possibly null, value.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Header of the rating input page.
 *
 * @param title
 * The title of the header.
 * @param subtitle
 * The subtitle of the header.
 * @param headerImage
 * The image shown in the header.
 */
@GsonSerializable(RatingInputPageHeader_GsonTypeAdapter::class)
open class RatingInputPageHeader(
        @get:JvmName("title") open val title: RichText? = null,
        @get:JvmName("subtitle") open val subtitle: RichText? = null,
        @get:JvmName("headerImage") open val headerImage: PlatformIllustration? = null
) {

    /**
     * Each setter returns the same Builder so calls chain, and any part never set stays null at
     * build time.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var headerImage: PlatformIllustration? = null
    ) {

        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        open fun headerImage(headerImage: PlatformIllustration?): Builder = apply { this.headerImage = headerImage }
        open fun build(): RatingInputPageHeader = RatingInputPageHeader(
            title = title,
            subtitle = subtitle,
            headerImage = headerImage
        )
    }

    open fun toBuilder(): Builder = Builder(title, subtitle, headerImage)

    operator fun component1(): RichText? = title

    operator fun component2(): RichText? = subtitle

    operator fun component3(): PlatformIllustration? = headerImage

    /**
     * Like build, the given parts are stored as passed; nothing is wrapped or converted.
     */
    fun copy(
        title: RichText? = this.title,
        subtitle: RichText? = this.subtitle,
        headerImage: PlatformIllustration? = this.headerImage
    ): RatingInputPageHeader = RatingInputPageHeader(title, subtitle, headerImage)

    /**
     * The identity check short-circuits first, then each field is compared with ==, which treats
     * two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingInputPageHeader) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (headerImage != other.headerImage) return false
        return true
    }

    /**
     * A null field counts as 0, so an all-null header hashes to (0*31+0)*31+0 = 0; fields are
     * mixed in the same order equals checks them.
     */
    override fun hashCode(): Int =
        ((title?.hashCode() ?: 0) * 31 + (subtitle?.hashCode() ?: 0)) * 31 + (headerImage?.hashCode() ?: 0)

    override fun toString(): String =
        "RatingInputPageHeader(title=$title, subtitle=$subtitle, headerImage=$headerImage)"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Builds an instance filled with random, possibly null, values. */
        @JvmStatic
        fun stub(): RatingInputPageHeader = RatingInputPageHeader(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
            headerImage = RandomUtil.nullableOf(PlatformIllustration.Companion::stub)
        )
    }
}
