package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Value lookup by member name for [CastedDoubleIntegerBinding]; unknown members give null.
 */
object CastedDoubleIntegerBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // Throws ClassCastException unless obj is a CastedDoubleIntegerBinding.
    val binding = obj as CastedDoubleIntegerBinding
    // Member names must match exactly.
    return when(member) {
      "sourceDouble" -> binding.sourceDouble
      else -> null
    }
  }
}
