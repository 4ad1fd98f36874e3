package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Metadata of a feed card group that is not reserved. It carries no data of its own.
 */
@GsonSerializable(FeedCardGroupNotReservedMetadata_GsonTypeAdapter::class)
data class FeedCardGroupNotReservedMetadata(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    /**
     * Every instance is built with no arguments, so all instances compare equal, and the transient
     * syntheticFieldDoNotUse always stays null.
     */
    companion object {
        @JvmStatic
        fun stub(): FeedCardGroupNotReservedMetadata {
            return FeedCardGroupNotReservedMetadata()
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {

        fun build(): FeedCardGroupNotReservedMetadata {
            return FeedCardGroupNotReservedMetadata()
        }
    }
}
