/*
 * Resolves a StringIsNullBooleanBinding property from its member name for the Retrievable lookup.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringIsNullBooleanBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // A non-matching obj throws ClassCastException; other member names return null.
    val typeSpecificObject = obj as StringIsNullBooleanBinding
    when (member) {
      "sourceBinding" -> return typeSpecificObject.sourceBinding
      else -> return null
    }
  }
}
