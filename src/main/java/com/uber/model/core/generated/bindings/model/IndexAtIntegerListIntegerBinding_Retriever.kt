/*
 * Returns the named field of an IndexAtIntegerListIntegerBinding; the cast throws for any other
 * type, and unknown names give null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IndexAtIntegerListIntegerBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val binding = obj as IndexAtIntegerListIntegerBinding
    return when (member) {
      "sourceList" -> binding.sourceList
      "index" -> binding.index
      else -> null
    }
  }
}
