/*
 * Looks up ButtonGroupMultiSelect fields by name for Retrievable; "selectedIndices" returns that
 * set and any other name returns null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Generated retriever for ButtonGroupMultiSelect
 */
object ButtonGroupMultiSelect_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    obj as ButtonGroupMultiSelect
    return when (member) {
      "selectedIndices" -> obj.selectedIndices
      else -> null
    }
  }
}
