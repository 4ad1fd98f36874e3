package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A carousel card of the membership section.
 */
@GsonSerializable(MembershipCarouselCard_GsonTypeAdapter::class)
data class MembershipCarouselCard(
    /**
     * A list of the membership cards inside this carousel card.
     */
    @get:JvmName("carouselItems")
    val carouselItems: ImmutableList<MembershipCarouselItem>? = null,
    /**
     * Whether the carousel items are rendered as a scrollable row.
     */
    val isScrollable: Boolean? = null,
    /**
     * How the card view should be aligned.
     */
    @get:JvmName("alignment")
    val alignment: MembershipCardAlignment? = null
) {

    fun toBuilder() = Builder(
        carouselItems = carouselItems,
        isScrollable = isScrollable,
        alignment = alignment
    )

    open class Builder(
        private var carouselItems: List<MembershipCarouselItem>? = null,
        private var isScrollable: Boolean? = null,
        private var alignment: MembershipCardAlignment? = null
    ) {
        open fun carouselItems(carouselItems: List<MembershipCarouselItem>?) = apply { this.carouselItems = carouselItems }
        // isScrollable needs no @get:JvmName because Kotlin already names the getter of an
        // is-prefixed property isScrollable.
        open fun isScrollable(isScrollable: Boolean?) = apply { this.isScrollable = isScrollable }
        open fun alignment(alignment: MembershipCardAlignment?) = apply { this.alignment = alignment }
        // The builder keeps a plain List, and build converts it with ImmutableList.copyOf to the field's type. A
        // null list stays null.
        open fun build(): MembershipCarouselCard =
            MembershipCarouselCard(
                carouselItems = carouselItems?.let { ImmutableList.copyOf(it) },
                isScrollable = isScrollable,
                alignment = alignment
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is null or random on its own, so a stub carousel may lack items,
         * scrollability or alignment.
         */
        @JvmStatic
        fun stub() = MembershipCarouselCard(
            carouselItems = RandomUtil.nullableRandomListOf(MembershipCarouselItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            isScrollable = RandomUtil.nullableRandomBoolean(),
            alignment = RandomUtil.nullableRandomMemberOf(MembershipCardAlignment::class.java)
        )
    }
}
