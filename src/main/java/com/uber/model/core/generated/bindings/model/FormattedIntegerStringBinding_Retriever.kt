/*
 * Looks up a FormattedIntegerStringBinding field by name; a wrong obj type makes the cast throw,
 * and an unrecognised name, unknownItems included, returns null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FormattedIntegerStringBinding_Retriever: Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    with(obj as FormattedIntegerStringBinding) {
      return when(member) {
        "sourceInteger" -> sourceInteger
        "numberFormat" -> numberFormat
        else -> null
      }
    }
  }
}
