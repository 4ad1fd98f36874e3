/*
 * Holds an optional saved-load count for one group kind. Instances come from the constructor, from
 * a Builder, or from toBuilder, which copies the count into a new Builder so a changed copy can be
 * built. stub and builderWithDefaults fill the count with random test data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata of a feed card group with funnel SAVED_LOADS and type ACTIVE_OFFERS.
 *
 * @param numSavedLoads The number of saved loads.
 */
@GsonSerializable(FeedCardGroupSavedLoadsActiveOffersMetadata_GsonTypeAdapter::class)
data class FeedCardGroupSavedLoadsActiveOffersMetadata
@JvmOverloads
constructor(
    @get:JvmName("numSavedLoads")
    val numSavedLoads: Int? = null
) {
    fun toBuilder(): Builder {
        return Builder(numSavedLoads)
    }

    companion object {
        @JvmStatic
        fun stub(): FeedCardGroupSavedLoadsActiveOffersMetadata {
            // The random value can be null, so a stub may have no count at all.
            return FeedCardGroupSavedLoadsActiveOffersMetadata(RandomUtil.nullableRandomInt())
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a random stub, so numSavedLoads holds random data, possibly
            // null, unless the caller overrides it.
            return stub().toBuilder()
        }
    }

    class Builder(
        private var numSavedLoads: Int? = null
    ) {

        fun numSavedLoads(numSavedLoads: Int?): Builder {
            this.numSavedLoads = numSavedLoads
            return this
        }

        /**
         * Passes numSavedLoads through without checks, so an unset builder builds an instance with
         * a null count.
         */
        fun build(): FeedCardGroupSavedLoadsActiveOffersMetadata {
            return FeedCardGroupSavedLoadsActiveOffersMetadata(
                numSavedLoads = numSavedLoads
            )
        }
    }
}
