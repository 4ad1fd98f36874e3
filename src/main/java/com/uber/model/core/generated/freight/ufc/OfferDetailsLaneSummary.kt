/*
 * Holds the lane summary shown with offer details: a title, an immutable list of facility
 * summaries and an optional deadhead text, serialized through the Gson adapter named in the
 * annotation. The nested Builder keeps each field as a mutable nullable value, and build checks
 * the required ones before making the immutable instance. toBuilder copies an instance back into a
 * Builder, while builderWithDefaults starts a Builder from stub's random values.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferDetailsLaneSummary_GsonTypeAdapter::class)
data class OfferDetailsLaneSummary (

    @get:JvmName("title")
    val title: String,

    @get:JvmName("facilities")
    val facilities: ImmutableList<LaneFacilitySummary>,

    @get:JvmName("deadheadText")
    val deadheadText: String? = null
) {

    fun toBuilder() = Builder(
        title = title,
        facilities = facilities,
        deadheadText = deadheadText
    )

    class Builder (
        private var title: String? = null,
        private var facilities: List<LaneFacilitySummary>? = null,
        private var deadheadText: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun facilities(facilities: List<LaneFacilitySummary>) = apply { this.facilities = facilities }
        fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        fun build(): OfferDetailsLaneSummary {
            val title = title ?: throw NullPointerException("title is null!")
            // build throws NullPointerException if title or facilities was never set. facilities
            // is copied with ImmutableList.copyOf, so later changes to the list given to the
            // builder don't reach the built object, and a null element in that list also makes the
            // copy throw.
            val facilities = facilities?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("facilities is null!")
            val deadheadText = deadheadText
            return OfferDetailsLaneSummary(
                title = title,
                facilities = facilities,
                deadheadText = deadheadText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * stub uses a random title, a random-length list of stubbed facility summaries and a
         * deadhead text that may be null, all from RandomUtil.
         */
        @JvmStatic
        fun stub() = OfferDetailsLaneSummary(
            title = RandomUtil.randomString(),
            facilities = ImmutableList.copyOf(RandomUtil.randomListOf(LaneFacilitySummary.Companion::stub)),
            deadheadText = RandomUtil.nullableRandomString()
        )
    }
}
