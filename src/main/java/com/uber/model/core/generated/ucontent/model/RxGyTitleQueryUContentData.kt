package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(RxGyTitleQueryUContentData_GsonTypeAdapter::class)
open class RxGyTitleQueryUContentData(

) {
    override fun equals(other: Any?): Boolean = other is RxGyTitleQueryUContentData

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): RxGyTitleQueryUContentData = RxGyTitleQueryUContentData()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RxGyTitleQueryUContentData = RxGyTitleQueryUContentData()
    }
}
