/*
 * Resolves a StringLengthIntegerBinding property from its member name for the Retrievable lookup.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object StringLengthIntegerBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // A non-matching obj throws ClassCastException; other member names return null.
    val typeSpecificObject = obj as StringLengthIntegerBinding
    when (member) {
      "sourceString" -> return typeSpecificObject.sourceString
      else -> return null
    }
  }
}
