/*
 * Resolves a SpacerViewModel property from its member name. Only background and roundedCorners
 * match, and any other name returns null.
 */
package com.uber.model.core.generated.mobile.sdui

public object SpacerViewModel_Retriever : com.uber.jenga.models.richobjectreferences.Retrievable {
  public override fun getValue(obj: Any, member: String): Any? {
    obj as SpacerViewModel
    return when (member) {
      "background" -> obj.background
      "roundedCorners" -> obj.roundedCorners
      else -> null
    }
  }
}
