/*
 * Marks a live order modification widget that carries no fields, so every instance equals every
 * other and build() and stub() give interchangeable values.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackLiveOrderModificationWidget_GsonTypeAdapter::class)
open class PickPackLiveOrderModificationWidget(

) {
    override fun equals(other: Any?): Boolean = other is PickPackLiveOrderModificationWidget

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): PickPackLiveOrderModificationWidget = PickPackLiveOrderModificationWidget()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackLiveOrderModificationWidget = PickPackLiveOrderModificationWidget()
    }
}
