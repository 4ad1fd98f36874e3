/*
 * Stands for bids metadata that holds no data of its own; the only constructor parameter is a
 * transient placeholder, since a Kotlin data class needs at least one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(FeedCardGroupBidsMetadata_GsonTypeAdapter::class)
data class FeedCardGroupBidsMetadata(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder() {
        /**
         * Leaves the placeholder null, so every instance built here equals every stub.
         */
        fun build(): FeedCardGroupBidsMetadata {
            return FeedCardGroupBidsMetadata(
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): FeedCardGroupBidsMetadata {
            return FeedCardGroupBidsMetadata(
            )
        }
    }
}
