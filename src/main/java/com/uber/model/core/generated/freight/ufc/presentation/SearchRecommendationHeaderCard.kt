/*
 * Holds a header card made of a required styled info card and an optional header type, and cannot
 * be changed once built. A card comes from the constructor, from a Builder whose build() rejects a
 * missing styledInfoCard, or from stub(), which fills both fields through helper calls.
 * toBuilder() copies the current values back into a Builder, so a caller can change one field and
 * build a new card.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SearchRecommendationHeaderCard_GsonTypeAdapter::class)
data class SearchRecommendationHeaderCard(
    @get:JvmName("styledInfoCard") val styledInfoCard: StyledInfoCard,
    @get:JvmName("type") val type: SearchRecommendationHeaderType? = null,
) {
    open class Builder(
        private var styledInfoCard: StyledInfoCard? = null,
        private var type: SearchRecommendationHeaderType? = null,
    ) {
        fun styledInfoCard(styledInfoCard: StyledInfoCard) = apply { this.styledInfoCard = styledInfoCard }
        fun type(type: SearchRecommendationHeaderType?) = apply { this.type = type }
        fun build(): SearchRecommendationHeaderCard {
            // The Builder fields are nullable so that partial state can exist; this check turns an
            // unset styledInfoCard into an exception at build time, while type may stay null.
            val styledInfoCard = styledInfoCard ?: throw NullPointerException("styledInfoCard is null!")
            val type = type
            return SearchRecommendationHeaderCard(
                styledInfoCard = styledInfoCard,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SearchRecommendationHeaderCard(
            styledInfoCard = StyledInfoCard.stub(),
            type = RandomUtil.nullableRandomMemberOf(SearchRecommendationHeaderType::class.java)
        )
    }

    fun toBuilder() = Builder(styledInfoCard, type)
}
