/*
 * Resolves a member name on IndexAtRichIllustrationListRichIllustrationBinding to sourceList or
 * index and returns null for other names; any other object type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IndexAtRichIllustrationListRichIllustrationBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val richObject = obj as IndexAtRichIllustrationListRichIllustrationBinding
  
    return when (member) {
      "sourceList" -> richObject.sourceList
      "index" -> richObject.index
      else -> null
    }
  }
}
