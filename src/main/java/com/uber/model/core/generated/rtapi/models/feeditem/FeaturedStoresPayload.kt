/*
 * Holds a featured-stores carousel for a feed: an optional CarouselHeader and an optional list of
 * FeaturedStorePayload entries. It uses the same Builder, toBuilder and stub pattern as the
 * single-store payload.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.CarouselHeader
import com.uber.model.core.internal.RandomUtil

/**
 * Equality covers both the header and the whole store list, so two payloads are equal only when
 * every entry compares equal.
 */
@GsonSerializable(FeaturedStoresPayload_GsonTypeAdapter::class)
data class FeaturedStoresPayload(
        @get:JvmName("header") val header: CarouselHeader? = null,
        @get:JvmName("stores") val stores: ImmutableList<FeaturedStorePayload>? = null) {

    open class Builder(
            private var header: CarouselHeader? = null,
            private var stores: List<FeaturedStorePayload>? = null) {

        open fun header(header: CarouselHeader?) = apply {
            this.header = header
        }

        /**
         * This setter accepts any List; build takes the snapshot.
         */
        open fun stores(stores: List<FeaturedStorePayload>?) = apply {
            this.stores = stores
        }

        /**
         * A null store list stays null. Only a list that has been set goes through ImmutableList.copyOf.
         */
        open fun build(): FeaturedStoresPayload {
            return FeaturedStoresPayload(
                    header = header,
                    stores = stores?.let { ImmutableList.copyOf(it) })
        }
    }

    /**
     * The ImmutableList goes back in as the builder's List, so a round trip through build gives an
     * equal payload.
     */
    open fun toBuilder() = Builder(
            header = header,
            stores = stores)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The store list passes FeaturedStorePayload.stub to the list helper, so the nested
        // entries are stubs as well.
        @JvmStatic
        fun stub() = FeaturedStoresPayload(
                header = RandomUtil.nullableOf(CarouselHeader.Companion::stub),
                stores = RandomUtil.nullableRandomListOf(FeaturedStorePayload.Companion::stub)?.let { ImmutableList.copyOf(it) })
    }
}
