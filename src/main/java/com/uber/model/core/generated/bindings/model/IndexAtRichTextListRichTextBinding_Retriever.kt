/*
 * Maps the member names sourceList and index of IndexAtRichTextListRichTextBinding to their values
 * and returns null for other names; any other object type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IndexAtRichTextListRichTextBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val richObject = obj as IndexAtRichTextListRichTextBinding
  
    return when (member) {
      "sourceList" -> richObject.sourceList
      "index" -> richObject.index
      else -> null
    }
  }
}
