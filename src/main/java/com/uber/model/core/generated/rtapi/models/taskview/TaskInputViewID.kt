package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(TaskInputViewID_GsonTypeAdapter::class)
open class TaskInputViewID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TaskInputViewID = TaskInputViewID(value)
    }
}
