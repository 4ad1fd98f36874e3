/*
 * Resolves a StackViewModel property from its member name, covering nine names from alignment to
 * roundedCorners. Unmatched names return null, and an object that is not a StackViewModel throws
 * ClassCastException at the cast.
 */
package com.uber.model.core.generated.mobile.sdui

public object StackViewModel_Retriever : com.uber.jenga.models.richobjectreferences.Retrievable {
  public override fun getValue(obj: Any, member: String): Any? {
    obj as StackViewModel
    return when (member) {
      "alignment" -> obj.alignment
      "backgroundColor" -> obj.backgroundColor
      "border" -> obj.border
      "children" -> obj.children
      "clipsToBounds" -> obj.clipsToBounds
      "direction" -> obj.direction
      "padding" -> obj.padding
      "respectsSafeArea" -> obj.respectsSafeArea
      "roundedCorners" -> obj.roundedCorners
      else -> null
    }
  }
}
