package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * Wraps a String in its own view ID type so it cannot be passed where another TypeSafeString kind
 * is expected. The companion factories are the ways to build one.
 */
@GsonSerializable(PickPackModalWidgetViewID_GsonTypeAdapter::class)
class PickPackModalWidgetViewID(value: String) : TypeSafeString(value = value) {

    companion object {

        @JvmStatic
        fun wrap(value: String): PickPackModalWidgetViewID {
            return PickPackModalWidgetViewID(value = value)
        }
      
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): PickPackModalWidgetViewID {
            // Copies the inner string of any TypeSafeString subtype into a new view ID.
            return wrap(value = other.get())
        }

        @JvmStatic
        fun wrapOrNull(original: String?): PickPackModalWidgetViewID? {
            // A null input gives null rather than an ID, and any non-null string is wrapped as it
            // is.
            return original?.let {
                PickPackModalWidgetViewID(
                        value = original
                )
            }
        }
    }
}
