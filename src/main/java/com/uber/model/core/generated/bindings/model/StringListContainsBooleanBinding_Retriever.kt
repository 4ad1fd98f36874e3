/*
 * Maps the names sourceList and value to the matching properties of a
 * StringListContainsBooleanBinding and returns null for any other name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringListContainsBooleanBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val binding = obj as StringListContainsBooleanBinding
    return when(member) {
      "sourceList" -> binding.sourceList
      "value" -> binding.`value`
      else -> null
    }
  }
}
