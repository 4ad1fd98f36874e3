/*
 * Returns a FormattedDoubleStringBinding field by name; obj must be that type or the cast throws,
 * and any other name gives null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FormattedDoubleStringBinding_Retriever: Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    with(obj as FormattedDoubleStringBinding) {
      return when(member) {
        "sourceDouble" -> sourceDouble
        "numberFormat" -> numberFormat
        else -> null
      }
    }
  }
}
