/*
 * Reads a RichIllustrationListComparisonBooleanBinding field by its property name for the
 * Retrievable delegation. The cast throws ClassCastException for any other object type, and an
 * unrecognised member name returns null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

internal object RichIllustrationListComparisonBooleanBinding_Retriever: Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val src: RichIllustrationListComparisonBooleanBinding = obj as RichIllustrationListComparisonBooleanBinding
    return when (member) {
      "firstBinding" -> src.firstBinding
      "secondBinding" -> src.secondBinding
      "operator" -> src.operator
      else -> null
    }
  }
}
