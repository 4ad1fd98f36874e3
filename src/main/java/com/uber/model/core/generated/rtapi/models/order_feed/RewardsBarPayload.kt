package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(RewardsBarPayload_GsonTypeAdapter::class)
open class RewardsBarPayload(

) {
    override fun equals(other: Any?): Boolean = other is RewardsBarPayload

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): RewardsBarPayload = RewardsBarPayload()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RewardsBarPayload = RewardsBarPayload()
    }
}
