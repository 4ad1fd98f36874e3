/*
 * Carries no fields, so every instance equals every other and all hash to 0, keeping equals and
 * hashCode consistent. builder().build() and stub() both produce such an empty instance.
 */
package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SelectedProfileIconQueryUContentData_GsonTypeAdapter::class)
open class SelectedProfileIconQueryUContentData(

) {
    override fun equals(other: Any?): Boolean = other is SelectedProfileIconQueryUContentData

    override fun hashCode(): Int = 0

    open class Builder(

    ) {
        open fun build(): SelectedProfileIconQueryUContentData = SelectedProfileIconQueryUContentData()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SelectedProfileIconQueryUContentData = SelectedProfileIconQueryUContentData()
    }
}
