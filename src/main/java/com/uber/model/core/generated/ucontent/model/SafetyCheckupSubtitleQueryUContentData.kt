/*
 * Holds no fields, so any two instances are equal and all hash to 0, which keeps equals and
 * hashCode consistent. Builder.build(), builder() and stub() each lead to a new empty instance.
 */
package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SafetyCheckupSubtitleQueryUContentData_GsonTypeAdapter::class)
open class SafetyCheckupSubtitleQueryUContentData(

) {
    override fun equals(other: Any?): Boolean = other is SafetyCheckupSubtitleQueryUContentData

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): SafetyCheckupSubtitleQueryUContentData = SafetyCheckupSubtitleQueryUContentData()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SafetyCheckupSubtitleQueryUContentData = SafetyCheckupSubtitleQueryUContentData()
    }
}
