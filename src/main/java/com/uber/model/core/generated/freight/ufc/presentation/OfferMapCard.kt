/*
 * Wraps a list of MapCard entries in an ImmutableList. It is built directly or through Builder,
 * whose setter takes any List and whose build() copies it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(OfferMapCard_GsonTypeAdapter::class)
data class OfferMapCard(@get:JvmName("mapCards") val mapCards: ImmutableList<MapCard>) {
    fun toBuilder(): Builder = Builder(mapCards = mapCards)

    open class Builder(private var mapCards: List<MapCard>? = null) {
        // Takes a plain List; build() passes it through ImmutableList.a before storing it.
        open fun mapCards(mapCards: List<MapCard>): Builder = apply { this.mapCards = mapCards }

        open fun build(): OfferMapCard {
            val mapCardsList = mapCards ?: throw NullPointerException("mapCards is null!")
            // Copying means later changes to the list passed to mapCards() don't reach the built
            // object. An empty list builds fine, and Guava's copyOf throws NullPointerException on
            // null elements.
            val mapCardsImmutableList = ImmutableList.copyOf(mapCardsList)
            return OfferMapCard(mapCardsImmutableList)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OfferMapCard = OfferMapCard(
            mapCards = ImmutableList.copyOf(RandomUtil.randomListOf(MapCard.Companion::stub))
        )
    }
}
