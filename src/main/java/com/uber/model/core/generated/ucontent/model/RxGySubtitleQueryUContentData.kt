package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(RxGySubtitleQueryUContentData_GsonTypeAdapter::class)
open class RxGySubtitleQueryUContentData(

) {
    override fun equals(other: Any?): Boolean = other is RxGySubtitleQueryUContentData

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): RxGySubtitleQueryUContentData = RxGySubtitleQueryUContentData()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RxGySubtitleQueryUContentData = RxGySubtitleQueryUContentData()
    }
}
