/*
 * Returns the SlicedDoubleListBinding field whose name matches member, or null for other names;
 * any other type of obj makes the cast throw.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object SlicedDoubleListBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val binding = obj as SlicedDoubleListBinding

    return when (member) {
      "sourceList" -> binding.sourceList
      "startingIndex" -> binding.startingIndex
      "endingIndex" -> binding.endingIndex
      else -> null
    }
  }
}
