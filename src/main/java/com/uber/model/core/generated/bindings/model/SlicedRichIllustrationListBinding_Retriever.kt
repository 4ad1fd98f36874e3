/*
 * Lets SlicedRichIllustrationListBinding members be read by name; unrecognised names return null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object SlicedRichIllustrationListBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // Any other object type throws ClassCastException here.
    val binding = obj as SlicedRichIllustrationListBinding
    return when (member) {
      "sourceList" -> binding.sourceList
      "startingIndex" -> binding.startingIndex
      "endingIndex" -> binding.endingIndex
      else -> null
    }
  }
}
