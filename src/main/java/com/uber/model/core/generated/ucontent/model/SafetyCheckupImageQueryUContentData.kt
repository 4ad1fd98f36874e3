package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SafetyCheckupImageQueryUContentData_GsonTypeAdapter::class)
open class SafetyCheckupImageQueryUContentData(

) {
    override fun equals(other: Any?): Boolean = other is SafetyCheckupImageQueryUContentData

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): SafetyCheckupImageQueryUContentData = SafetyCheckupImageQueryUContentData()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SafetyCheckupImageQueryUContentData = SafetyCheckupImageQueryUContentData()
    }
}
