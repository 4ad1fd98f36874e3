package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ArrearsPayload_GsonTypeAdapter::class)
open class ArrearsPayload(

) {
    override fun equals(other: Any?): Boolean = other is ArrearsPayload

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): ArrearsPayload = ArrearsPayload()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ArrearsPayload = ArrearsPayload()
    }
}
