/*
 * Wraps a plain string as a template ID, keeping it distinct from other string-based ID types.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(PickPackModalWidgetTemplateID_GsonTypeAdapter::class)
class PickPackModalWidgetTemplateID(value: String) : TypeSafeString(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String) = PickPackModalWidgetTemplateID(value)
    
    /**
     * Rewraps the string held by any TypeSafeString, such as a content-override ID.
     */
    @JvmStatic
    fun wrapFrom(other: TypeSafeString) = wrap(other.get())
    
    /**
     * Returns null for a null input, and wraps any other value.
     */
    @JvmStatic
    fun wrapOrNull(value: String?) = value?.let { PickPackModalWidgetTemplateID(it) }
  }
}
