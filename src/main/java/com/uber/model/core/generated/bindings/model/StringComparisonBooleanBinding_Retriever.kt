/*
 * Resolves a StringComparisonBooleanBinding property from its member name for the Retrievable
 * lookup.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringComparisonBooleanBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // A non-matching obj throws ClassCastException; an unlisted member returns null, same as an
    // unset field.
    val typeSpecificObject = obj as StringComparisonBooleanBinding
    when (member) {
      "firstBinding" -> return typeSpecificObject.firstBinding
      "operator" -> return typeSpecificObject.operator
      "secondBinding" -> return typeSpecificObject.secondBinding
      else -> return null
    }
  }
}
