/*
 * Maps a member name to the matching field of a SlicedIntegerListBinding and returns null for any
 * other name. An obj of another type makes the cast throw.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object SlicedIntegerListBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val entity = obj as SlicedIntegerListBinding
    return when (member) {
      "startingIndex" -> entity.startingIndex
      "sourceList" -> entity.sourceList
      "endingIndex" -> entity.endingIndex
      else -> null
    }
  }
}
