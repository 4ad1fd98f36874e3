/*
 * Looks up this message's fields by name for Retrievable; the cast throws on any other object, and
 * unknown names give null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object BooleanListContainsBooleanBinding_Retriever : Retrievable {
  public override fun getValue(obj: Any, member: String): Any? {
    obj as BooleanListContainsBooleanBinding
    return when(member) {
      "sourceList" -> obj.sourceList
      "value" -> obj.value
      else -> null
    }
  }
}
