/*
 * Wraps a plain string as a content-override ID, so it cannot be passed where a different
 * string-based ID is expected.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(PickPackModalWidgetContentOverrideID_GsonTypeAdapter::class)
class PickPackModalWidgetContentOverrideID(value: String) : TypeSafeString(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String) = PickPackModalWidgetContentOverrideID(value)
    
    /**
     * Copies the string out of any TypeSafeString, for example to turn a template ID into this
     * type.
     */
    @JvmStatic
    fun wrapFrom(other: TypeSafeString) = wrap(other.get())
    
    /**
     * A null input yields null, and any other value is wrapped.
     */
    @JvmStatic
    fun wrapOrNull(value: String?) = value?.let { PickPackModalWidgetContentOverrideID(it) }
  }
}
