/*
 * Holds an immutable card made of a title, a list of CompactJobCard entries and an optional text,
 * and provides a mutable Builder to assemble or edit one. toBuilder copies the current values into
 * a Builder, and build checks the required fields and returns a new card, so the original card is
 * never changed. The companion offers an empty builder and a stub filled with random values for
 * tests, which builderWithDefaults wraps in a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ReloadsCard_GsonTypeAdapter::class)
data class ReloadsCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("jobs") val jobs: ImmutableList<CompactJobCard>,
    @get:JvmName("seeAllReloadsText") val seeAllReloadsText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(title, jobs, seeAllReloadsText)
    }

    class Builder(
        private var title: String? = null,
        private var jobs: List<CompactJobCard>? = null,
        private var seeAllReloadsText: String? = null
    ) {

        fun title(title: String): Builder = apply { this.title = title }

        fun jobs(jobs: List<CompactJobCard>): Builder = apply { this.jobs = jobs }

        fun seeAllReloadsText(seeAllReloadsText: String?): Builder =
            apply { this.seeAllReloadsText = seeAllReloadsText }

        fun build(): ReloadsCard {
            // title is required, so build throws NullPointerException with this message if title()
            // was never called and toBuilder did not supply it.
            val title = title ?: throw NullPointerException("title is null!")
            // The list is copied into a Guava ImmutableList, so later changes to the list passed
            // to jobs() do not reach the built card; a missing list throws, but an empty list is
            // accepted.
            val jobs = jobs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("jobs is null!")
            // This field is optional and passes through as null when unset.
            val seeAllReloadsText = seeAllReloadsText
            return ReloadsCard(
                title = title,
                jobs = jobs,
                seeAllReloadsText = seeAllReloadsText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because this starts from random stub values, any field the caller does not override
            // keeps a random value instead of making build fail.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ReloadsCard {
            val title = RandomUtil.randomString()
            val jobs: ImmutableList<CompactJobCard> =
                ImmutableList.copyOf(RandomUtil.randomListOf(CompactJobCard.Companion::stub))
            val seeAllReloadsText = RandomUtil.nullableRandomString()
            return ReloadsCard(
                title = title,
                jobs = jobs,
                seeAllReloadsText = seeAllReloadsText
            )
        }
    }
}
