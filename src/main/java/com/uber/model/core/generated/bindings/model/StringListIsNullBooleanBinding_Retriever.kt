/*
 * Maps the name sourceBinding to that property of a StringListIsNullBooleanBinding; any other name
 * yields null, and other object types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringListIsNullBooleanBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val binding = obj as StringListIsNullBooleanBinding
    return when(member) {
      "sourceBinding" -> binding.sourceBinding
      else -> null
    }
  }
}
