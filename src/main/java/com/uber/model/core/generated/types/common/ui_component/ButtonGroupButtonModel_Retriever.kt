/*
 * Returns a ButtonGroupButtonModel's content for member "content" and null for any other name; obj
 * must be that type.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonGroupButtonModel_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String) =
    with(obj as ButtonGroupButtonModel) {
      when(member) {
        "content" -> content
        else -> null
      }
    }
}
