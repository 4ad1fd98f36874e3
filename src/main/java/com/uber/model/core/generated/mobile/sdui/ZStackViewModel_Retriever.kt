/*
 * Maps a member name to the matching ZStackViewModel field so callers can read its properties by
 * string.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Looks up a [ZStackViewModel] property by its name.
 */
object ZStackViewModel_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // Throws ClassCastException for any other type, and an unknown name returns null, just as an
    // unset field does.
    val castObj = obj as ZStackViewModel
    return when(member) {
      "children" -> castObj.children
      "backgroundColor" -> castObj.backgroundColor
      "roundedCorners" -> castObj.roundedCorners
      "padding" -> castObj.padding
      "border" -> castObj.border
      "clipsToBounds" -> castObj.clipsToBounds
      else -> null
    }
  }
}
