/*
 * Reads a property of a comparison binding by its member name and returns null for unrecognized
 * names; an object of another type makes the cast throw.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object GenericListComparisonBooleanBinding_Retriever: Retrievable {
    override fun getValue(obj: Any, member: String):Any? {
    val binding = obj as GenericListComparisonBooleanBinding
    return when (member) {
        "secondBinding" -> binding.secondBinding
        "firstBinding" -> binding.firstBinding
        "operator" -> binding.operator
        else -> { null }
    }
  }
}
