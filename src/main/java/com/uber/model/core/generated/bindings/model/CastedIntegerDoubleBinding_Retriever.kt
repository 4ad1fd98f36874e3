package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Value lookup by member name for [CastedIntegerDoubleBinding]; unknown members give null.
 */
object CastedIntegerDoubleBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // Throws ClassCastException unless obj is a CastedIntegerDoubleBinding.
    val binding = obj as CastedIntegerDoubleBinding
    // Member names must match exactly.
    return when(member) {
      "sourceInteger" -> binding.sourceInteger
      else -> null
    }
  }
}
