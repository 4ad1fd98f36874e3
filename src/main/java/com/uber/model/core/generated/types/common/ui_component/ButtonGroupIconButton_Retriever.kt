/*
 * Returns a ButtonGroupIconButton's icon or accessibilityLabel by member name, and null for any
 * other name; obj must be that type.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonGroupIconButton_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String) =
    with(obj as ButtonGroupIconButton) {
      when(member) {
        "icon" -> icon
        "accessibilityLabel" -> accessibilityLabel
        else -> null
      }
    }
}
