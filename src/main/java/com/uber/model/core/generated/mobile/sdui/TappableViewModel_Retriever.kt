/*
 * Resolves a TappableViewModel property by member name. Only contents and hasTouchFeedback match,
 * and all other names return null.
 */
package com.uber.model.core.generated.mobile.sdui

public object TappableViewModel_Retriever : com.uber.jenga.models.richobjectreferences.Retrievable {
  public override fun getValue(obj: Any, member: String): Any? {
    obj as TappableViewModel
    return when (member) {
      "contents" -> obj.contents
      "hasTouchFeedback" -> obj.hasTouchFeedback
      else -> null
    }
  }
}
