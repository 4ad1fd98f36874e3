package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(FareRefreshPayload_GsonTypeAdapter::class)
open class FareRefreshPayload(

) {
    override fun equals(other: Any?): Boolean = other is FareRefreshPayload

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): FareRefreshPayload = FareRefreshPayload()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): FareRefreshPayload = FareRefreshPayload()
    }
}
