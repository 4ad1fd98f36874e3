/*
 * Returns a CompositeDoubleBinding field chosen by its name, or null for any other name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object CompositeDoubleBinding_Retriever: Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // An obj of any other type throws ClassCastException.
    val binding = obj as CompositeDoubleBinding
    return when (member) {
      "firstBinding" -> binding.firstBinding
      "secondBinding" -> binding.secondBinding
      "operator" -> binding.operator
      else -> null
    }
  }
}
