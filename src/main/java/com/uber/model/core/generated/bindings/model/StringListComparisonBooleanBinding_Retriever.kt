/*
 * Resolves a member name to the matching property of a StringListComparisonBooleanBinding;
 * unrecognized names yield null, and other object types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringListComparisonBooleanBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val binding = obj as StringListComparisonBooleanBinding
    return when(member) {
      "operator" -> binding.operator
      "firstBinding" -> binding.firstBinding
      "secondBinding" -> binding.secondBinding
      else -> null
    }
  }
}
