/*
 * Looks up StringBinding members by name: "value" returns that field and any other name returns
 * null; obj must be a StringBinding or the cast throws.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val thisSelf = obj as StringBinding
    return when(member) {
      "value" -> thisSelf.value
      else -> null
    }
  }
}
